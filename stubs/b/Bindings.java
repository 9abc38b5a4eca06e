// Stand-in for ButterKnife 7 in the form some classes name it (package b, `Bindings`: bind, forEach, its Finder,
// Binder and Action); see b/a_2.java.
package b;

import android.view.View;

import java.util.List;

public final class Bindings {

    private Bindings() {
    }

    public interface Finder extends a_2.b_2 {
        @SafeVarargs
        static <T> List<T> arrayOf(T... views) {
            return a_2.b_2.a(views);
        }
    }

    public interface Binder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    public interface Action<T extends View> {
        void apply(T view, int index);
    }

    public static void bind(Object target) {
        a_2.a(target);
    }

    public static <T extends View> void forEach(List<T> views, Action<? super T> action) {
        for (int i = 0; i < views.size(); i++) {
            action.apply(views.get(i), i);
        }
    }
}
