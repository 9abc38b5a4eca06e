// Stand-in for ButterKnife 7's ViewBinder in the form some `$$ViewBinder` classes name it (package b); see b/a_2.java.
package b;

public interface ViewBinder<T> {
    void bind(Finder finder, T target, Object source);

    void unbind(T target);
}
