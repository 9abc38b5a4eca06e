// Stand-in for ButterKnife 7's Action in another of its shrunk names (package b, `c_2`); see b/a_2.java.
package b;

import android.view.View;

public interface c_2<T extends View> {
    void apply(T view, int index);
}
