// Stand-in for ButterKnife 7's Finder in the form one `$$ViewBinder` names it (package b, `ViewFinder.Finder`); see
// b/a_2.java.
package b;

public final class ViewFinder {

    private ViewFinder() {
    }

    public interface Finder extends a_2.b_2 {
    }
}
