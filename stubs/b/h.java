// Stand-in for ButterKnife 7's ViewBinder in another of its shrunk names (package b, `h`: a `$$ViewBinder` that takes
// the `d_2` finder); see b/a_2.java.
package b;

public interface h<T> {
    void bind(d_2 finder, T target, Object source);

    void unbind(T target);
}
