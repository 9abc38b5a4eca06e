// Stand-in for ButterKnife 7's Finder in another of its shrunk names (package b, `d_2`); see b/a_2.java.
package b;

import java.util.List;

public interface d_2 extends a_2.b_2 {

    @SafeVarargs
    static <T> List<T> a(T... views) {
        return a_2.b_2.a(views);
    }
}
