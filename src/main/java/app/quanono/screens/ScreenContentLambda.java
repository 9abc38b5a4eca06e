/*
 * Builds a fragment's Compose screen as three nested callbacks sharing one fragment. Kind 0
 * applies the theme from the fragment's theme provider and nests kind 1. Kind 1 provides a
 * Dependencies object built from the fragment's three dependencies and nests kind 2. Kind 2 calls
 * the fragment's ScreenContent, which therefore runs inside both the theme and the provided
 * dependencies.
 */
package app.quanono.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bradara.android.core.component.ui.compose.Dependencies;
import com.bradara.android.core.component.ui.compose.DependenciesKt;
import com.bradara.feature.core.quanono.compose.UefaThemeKt;
import com.bradara.ucl.ui.base.ComposeScreenFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final ComposeScreenFragment fragment;

    public ScreenContentLambda(ComposeScreenFragment composeScreenFragment, int i) {
        this.kind = i;
        this.fragment = composeScreenFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                // The first argument is the low bit of the flags, and the second is true unless
                // the low two bits equal exactly 2. For example, 2 gives false and 3 gives true,
                // while 0 and 1 give true. The same test guards every kind.
                if (composer.A(intValue & 1, (intValue & 3) != 2)) {
                    // A new kind-1 lambda over the same fragment is wrapped here, so the next
                    // level reads the same fragment's providers.
                    UefaThemeKt.UefaTheme(this.fragment.getThemeProvider().getTheme(), ComposableLambdaKt.c(503441621, composer, new ScreenContentLambda(this.fragment, 1)), composer, 48);
                } else {
                    composer.l();
                }
                return Unit.INSTANCE;
            case 1:
                if (composer.A(intValue & 1, (intValue & 3) != 2)) {
                    // The theme provider is read again here instead of being passed down from kind
                    // 0, so both levels depend on the fragment returning a consistent provider.
                    Dependencies dependencies = new Dependencies(this.fragment.getThemeProvider(), this.fragment.getSecondDependency(), this.fragment.getThirdDependency());
                    DependenciesKt.ProvideDependencies(dependencies, ComposableLambdaKt.c(-1827229769, composer, new ScreenContentLambda(this.fragment, 2)), composer, 56);
                } else {
                    composer.l();
                }
                return Unit.INSTANCE;
            default:
                if (composer.A(intValue & 1, (intValue & 3) != 2)) {
                    // The innermost level, reached only through kinds 0 and 1, calls the screen's
                    // content with zero changed flags.
                    this.fragment.ScreenContent(composer, 0);
                } else {
                    composer.l();
                }
                return Unit.INSTANCE;
        }
    }
}
