// Stand-in for ButterKnife 7 under its own class name in the shrunk package (b.ButterKnife: findById, inject, bind,
// its Finder and ViewBinder); see b/a_2.java.
package b;

import android.view.View;

public final class ButterKnife {

    private ButterKnife() {
    }

    public interface Finder extends a_2.b_2 {
    }

    public interface ViewBinder<T> {
        void bind(Finder finder, T target, Object source);

        void unbind(T target);
    }

    public static <T extends View> T findById(View view, int id) {
        return a_2.a(view, id);
    }

    public static void inject(Object target) {
        a_2.a(target);
    }

    public static void bind(Object target) {
        a_2.a(target);
    }
}
