/*
 * Holds one set of arguments for either of two same-shaped image composables or an html text
 * composable, and replays them when invoked with a Composer and an Integer. The variant field
 * picks the target: 0 calls the imported AsyncCacheImageKt.restartAsyncCacheImage, 1 calls the
 * same-named function in the other customcompose package, and any other value computes changed
 * flags itself and calls HtmlTextComponent. The four Object fields are shared slots whose real
 * types depend on the variant, so invoke casts them back before each call.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.bradara.feature.core.quanono.compose.UrlStyle;
import com.bradara.feature.core.quanono.utils.TextViewStyle;
import com.bradara.feature.eidos.ui.components.HtmlTextComponentKt;
import com.bradara.feature.eidos.ui.data.ArticleItem;
import com.bradara.gaminghub.molcore.core.ui.utils.customcompose.AsyncCacheImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ArticleContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 and 1 are the image targets, and every other value,
     * including the 2 set by the html constructor, falls to the default html branch.
     */
    public final int variant;
    public final Modifier modifier;
    public final String text;
    /**
     * Passed as the fifth argument to the image targets but as the third argument to
     * HtmlTextComponent, so its meaning follows the target.
     */
    public final int firstValue;
    // UrlStyle for the html text variant, String for the image variants
    public final Object styleOrDescription;
    // Function3 for the html text variant, ContentScale for the image variants
    public final Object contentOrScale;
    // TextViewStyle for the html text variant, Function0 for the image variants
    public final Object textStyleOrCallback;
    public final boolean flag;
    public final int secondValue;
    // ArticleItem for the html text variant, Function0 for the image variants
    public final Object itemOrCallback;
    /**
     * Forwarded untouched to the image restart functions; the html branch first sets its low bit
     * before passing it on.
     */
    public final int changed;
    /**
     * Passed to every target; in the html branch it goes last, after the Composer and the computed
     * flags.
     */
    public final int defaults;

    /**
     * Builds an html text instance with variant fixed at 2, so invoke always takes the default
     * branch for it.
     */
    public ArticleContentLambda(
            Modifier modifier,
            String text,
            int firstValue,
            UrlStyle urlStyle,
            Function3 content,
            TextViewStyle textViewStyle,
            boolean flag,
            int secondValue,
            ArticleItem articleItem,
            int changed,
            int defaults) {
        this.variant = 2;
        this.modifier = modifier;
        this.text = text;
        this.firstValue = firstValue;
        this.styleOrDescription = urlStyle;
        this.contentOrScale = content;
        this.textStyleOrCallback = textViewStyle;
        this.flag = flag;
        this.secondValue = secondValue;
        this.itemOrCallback = articleItem;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Builds an image instance with a caller-chosen variant; the stored description, scale and
     * callbacks match invoke's casts only when variant is 0 or 1, because the default branch casts
     * those slots to the html types and a String there throws ClassCastException.
     */
    public ArticleContentLambda(
            Modifier modifier,
            String text,
            String description,
            ContentScale contentScale,
            int firstValue,
            int secondValue,
            boolean flag,
            Function0 firstCallback,
            Function0 secondCallback,
            int changed,
            int defaults,
            int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.text = text;
        this.styleOrDescription = description;
        this.contentOrScale = contentScale;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.flag = flag;
        this.textStyleOrCallback = firstCallback;
        this.itemOrCallback = secondCallback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.variant) {
            case 0:
                // Both image branches unbox obj2, so a null second argument throws
                // NullPointerException and a non-Integer throws ClassCastException before any call
                // is made.
                Composer composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // Arguments go in the same order the image constructor takes them, followed by the
                // Composer and the unboxed Integer; the restart function's result is returned as
                // is.
                return AsyncCacheImageKt.restartAsyncCacheImage(
                        this.modifier,
                        this.text,
                        (String) this.styleOrDescription,
                        (ContentScale) this.contentOrScale,
                        this.firstValue,
                        this.secondValue,
                        this.flag,
                        (Function0) this.textStyleOrCallback,
                        (Function0) this.itemOrCallback,
                        this.changed,
                        this.defaults,
                        composer,
                        intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // Same argument list as case 0, sent to the same-named function in the other
                // customcompose package, which is referenced by full name because the simple name
                // is already imported.
                return com.bradara.gaminghub.quizcore.core.ui.utils.customcompose.AsyncCacheImageKt.restartAsyncCacheImage(
                        this.modifier,
                        this.text,
                        (String) this.styleOrDescription,
                        (ContentScale) this.contentOrScale,
                        this.firstValue,
                        this.secondValue,
                        this.flag,
                        (Function0) this.textStyleOrCallback,
                        (Function0) this.itemOrCallback,
                        this.changed,
                        this.defaults,
                        composer2,
                        intValue);
            default:
                // Unpacks the shared slots in the types the html constructor stored in them.
                UrlStyle urlStyle = (UrlStyle) this.styleOrDescription;
                Function3 content = (Function3) this.contentOrScale;
                TextViewStyle textViewStyle = (TextViewStyle) this.textStyleOrCallback;
                ArticleItem articleItem = (ArticleItem) this.itemOrCallback;
                Composer composer3 = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                // With changed = 4, changed | 1 gives 5; the low bit is set before
                // RecomposeScopeImplKt.updateChangedFlags adjusts the mask, so HtmlTextComponent
                // receives these flags rather than the raw changed value.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Unlike the image calls, this passes the Composer before the flags and puts
                // defaults last.
                HtmlTextComponentKt.HtmlTextComponent(
                        this.modifier,
                        this.text,
                        this.firstValue,
                        urlStyle,
                        content,
                        textViewStyle,
                        this.flag,
                        this.secondValue,
                        articleItem,
                        composer3,
                        changedFlags,
                        this.defaults);
                // This branch yields Unit rather than the result of a restart function.
                return Unit.INSTANCE;
        }
    }
}
