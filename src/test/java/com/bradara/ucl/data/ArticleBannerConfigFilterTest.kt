/*
 * Checks the choice of an article's sponsors from a list of banner configs. Each test builds
 * configs and articles with the two helpers, passes them to ArticleBannerConfigFilter and reads
 * getSponsors. The expected results show three things. Configs are tried by ascending priority,
 * whatever their list order. A filter field left null matches any article. An inactive banner, a
 * failed filter or a null list gives null, not an empty list.
 */
package com.bradara.ucl.data

import com.bradara.android.core.rest.model.article.Article
import com.bradara.ucl.rest.settings.model.ArticleBannerConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** An article's sponsors come from the first banner config, by priority, whose filter is empty or matches it. */
class ArticleBannerConfigFilterTest {

    /**
     * Builds a config whose filter holds only the given kind and section, with null meaning unset.
     * Its banner carries a single sponsor, so each expected list names exactly one config.
     */
    private fun config(priority: Int, kind: String? = null, section: String? = null, active: Boolean = true, sponsor: String) =
        ArticleBannerConfig().apply {
            this.priority = priority
            filter = ArticleBannerConfig.Filter().apply {
                this.kind = kind
                this.section = section
            }
            banner = ArticleBannerConfig.Banner().apply {
                this.active = active
                sponsors = listOf(sponsor)
            }
        }

    /**
     * The article's subType is the field a filter's kind is compared with, as the interview cases
     * show.
     */
    private fun article(subType: String?, section: String?) = Article().apply {
        this.subType = subType
        this.section = section
    }

    @Test
    fun theMatchingConfigOfLowestPriorityWins() {
        // The configs are listed in descending priority, so a correct result depends on sorting by
        // priority and not on list order.
        val configs = listOf(
            config(3, sponsor = "any"),
            config(2, kind = "INTERVIEW", sponsor = "interviews"),
            config(1, section = "tactics", sponsor = "tactics"),
        )
        assertEquals(listOf("interviews"), ArticleBannerConfigFilter(configs, article("INTERVIEW", "news")).getSponsors())
        // Both the kind config (priority 2) and the section config (priority 1) match here; 1 is
        // lower, so "tactics" wins.
        assertEquals(listOf("tactics"), ArticleBannerConfigFilter(configs, article("INTERVIEW", "tactics")).getSponsors())
        // Neither filtered config matches a REPORT in news, so only the priority 3 config with the
        // empty filter is left.
        assertEquals(listOf("any"), ArticleBannerConfigFilter(configs, article("REPORT", "news")).getSponsors())
    }

    @Test
    fun anInactiveBannerOrNoMatchGivesNoSponsors() {
        // The filter is empty and would match, so the null comes from the inactive banner alone.
        assertNull(ArticleBannerConfigFilter(listOf(config(1, active = false, sponsor = "off")), article("REPORT", null)).getSponsors())
        assertNull(ArticleBannerConfigFilter(listOf(config(1, kind = "INTERVIEW", sponsor = "x")), article("REPORT", null)).getSponsors())
        // a filter with both a kind and a section needs both
        assertNull(ArticleBannerConfigFilter(listOf(config(1, kind = "INTERVIEW", section = "tactics", sponsor = "x")), article("REPORT", "tactics")).getSponsors())
        // A null config list counts as no match and also gives null.
        assertNull(ArticleBannerConfigFilter(null, article("REPORT", null)).getSponsors())
    }
}
