// Stand-in for ButterKnife 7's Finder in the form some `$$ViewBinder` classes name it (package b, `Finder` with its
// `Provider` and `Binder`); see b/a_2.java.
package b;

public interface Finder extends a_2.b_2 {

    interface Provider extends a_2.b_2 {
    }

    interface Binder<T> {
        void bind(Provider finder, T target, Object source);

        void unbind(T target);
    }

    static void bind(Object target) {
        a_2.a(target);
    }
}
