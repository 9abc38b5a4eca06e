/*
 * Turns small HTML snippets into styled text with the app's HTML extensions. It checks the text,
 * the link span and its colour, the list bullet spans, and plain-text stripping.
 */
package com.bradara.android.core.component.ui.extensions

import android.text.style.URLSpan
import org.robolectric.RuntimeEnvironment
import android.content.Context
import androidx.core.content.ContextCompat
import com.bradara.android.core.component.ui.R
import com.bradara.android.core.component.ui.htmlformat.ColoredUrlSpan
import com.bradara.android.core.component.ui.htmlformat.StrokeBulletSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringExtensionTest {

    /**
     * Robolectric's application context, used to parse the HTML and resolve the colour resource.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun modernStyleTrimsAndColoursLinks() {
        val spanned = "<p>Read <a href=\"https://example.invalid/a\">more</a></p>\n".compactModernStyleHtml(context)

        // The paragraph and the trailing newline leave no whitespace around the text.
        assertEquals("Read more", spanned.toString())
        val links = spanned.getSpans(0, spanned.length, URLSpan::class.java)
        assertEquals(1, links.size)
        // The link is still a URLSpan, so it keeps its URL. Being a ColoredUrlSpan, it also sets
        // its own colour.
        assertTrue(links[0] is ColoredUrlSpan)
        assertEquals("https://example.invalid/a", links[0].url)
        assertEquals("more", spanned.subSequence(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])).toString())
        val paint = android.text.TextPaint()
        // updateDrawState writes the span's colour into the paint, which is how the colour is read
        // here.
        links[0].updateDrawState(paint)
        assertEquals(ContextCompat.getColor(context, R.color.brand_action_dark), paint.color)
    }

    @Test
    fun listBulletsBecomeOutlinedBullets() {
        val spanned = "<ul><li>one</li><li>two</li></ul>".legacyStyleHtml(context)

        // One StrokeBulletSpan per list item: two items, two spans.
        assertEquals(2, spanned.getSpans(0, spanned.length, StrokeBulletSpan::class.java).size)
    }

    @Test
    fun stripHtmlTagsKeepsOnlyText() {
        // The tags are removed and the space between them is kept, so the nested b and p give "a
        // b".
        assertEquals("a b", "<p><b>a</b> b</p>".stripHtmlTags())
    }
}
