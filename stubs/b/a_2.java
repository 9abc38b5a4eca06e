// Stand-in for ButterKnife 7 (com.jakewharton:butterknife 7.x) as the app's shrinker renamed it (package b); no
// registry serves the renamed classes. `a_2` is ButterKnife: its nested `b_2` is the Finder that the generated
// `$$ViewBinder` classes call (a = find a required view or cast it, b = find an optional view, a(source) = context),
// `d_2` the ViewBinder, `a_3` the Action. The other names the shrinker left (b.d_2, b.h, b.c_2, b.Finder,
// b.ViewBinder, b.Bindings, b.ViewFinder, b.ButterKnife) are forms of the same API in this package and share this
// finder. bind() looks up the `$$ViewBinder` class of the target (or of its nearest superclass that has one) by
// name and runs its most derived bind method, which finds, casts and sets the target's views.
package b;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class a_2 {

    private a_2() {
    }

    /** Finds the views of a target in a source: a view, an activity or a dialog. */
    public interface b_2 {

        /** The required view with this id in the source (a view found before is its own match), cast to the field's type. */
        default <T> T a(Object source, int id, String who) {
            if (source == null) {
                return null;
            }
            T view = b(source, id, who);
            if (view == null) {
                throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
            }
            return view;
        }

        /** The view with this id in the source, or null. */
        @SuppressWarnings("unchecked")
        default <T> T b(Object source, int id, String who) {
            if (source instanceof View) {
                return (T) ((View) source).findViewById(id);
            }
            if (source instanceof Activity) {
                return (T) ((Activity) source).findViewById(id);
            }
            return (T) ((Dialog) source).findViewById(id);
        }

        default Context a(Object source) {
            if (source instanceof View) {
                return ((View) source).getContext();
            }
            if (source instanceof Activity) {
                return (Activity) source;
            }
            return ((Dialog) source).getContext();
        }

        default <T> T find(Object source, int id, String who) {
            return a(source, id, who);
        }

        default Context find(Object source) {
            return a(source);
        }

        default <T> T findRequiredView(Object source, int id, String who) {
            return a(source, id, who);
        }

        default <T> T findOptionalView(Object source, int id, String who) {
            return b(source, id, who);
        }

        default <T> T findView(Object source, int id, String who) {
            return a(source, id, who);
        }

        @SuppressWarnings("unchecked")
        default <T> T castView(Object view, int id, String who) {
            return (T) view;
        }

        default Context getContext(Object source) {
            return a(source);
        }

        /** The views of a list binding, nulls left out. */
        @SafeVarargs
        static <T> List<T> a(T... views) {
            List<T> list = new ArrayList<>(views.length);
            for (T view : views) {
                if (view != null) {
                    list.add(view);
                }
            }
            return list;
        }
    }

    /**
     * A generated `$$ViewBinder` of this form. A subclass may be generated in another form of the API: its bind
     * hands the finder on to this form's.
     */
    public interface d_2<T> {
        void bind(b_2 finder, T target, Object source);

        default void bind(b.d_2 finder, T target, Object source) {
            bind((b_2) finder, target, source);
        }

        default void bind(Finder finder, T target, Object source) {
            bind((b_2) finder, target, source);
        }

        default void bind(Bindings.Finder finder, T target, Object source) {
            bind((b_2) finder, target, source);
        }

        default void bind(ViewFinder.Finder finder, T target, Object source) {
            bind((b_2) finder, target, source);
        }

        default void bind(ButterKnife.Finder finder, T target, Object source) {
            bind((b_2) finder, target, source);
        }

        void unbind(T target);
    }

    /** An action on each view of a list. */
    public interface a_3<T extends View> {
        void apply(T view, int index);
    }

    /** The one finder: it is every form's finder. */
    private static final class AnyFinder implements b.d_2, Finder, Finder.Provider, Bindings.Finder, ViewFinder.Finder,
            ButterKnife.Finder {
    }

    private static final AnyFinder FINDER = new AnyFinder();

    /** Binds the fields of a view or an activity to its own views. */
    public static void a(Object target) {
        a(target, target);
    }

    /** Binds the fields of a target to the views of a source. */
    public static void a(Object target, Object source) {
        Object binder = binderFor(target.getClass());
        if (binder == null) {
            return;
        }
        for (Class<?> c = binder.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals("bind") && m.getParameterTypes().length == 3 && !m.isBridge()) {
                    try {
                        m.setAccessible(true);
                        m.invoke(binder, FINDER, target, source);
                        return;
                    } catch (InvocationTargetException e) {
                        throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T a(View view, int id) {
        return (T) view.findViewById(id);
    }

    public static <T extends View> void a(List<T> views, a_3<? super T> action) {
        for (int i = 0; i < views.size(); i++) {
            action.apply(views.get(i), i);
        }
    }

    public static <T extends View> void a(List<T> views, c_2<? super T> action) {
        for (int i = 0; i < views.size(); i++) {
            action.apply(views.get(i), i);
        }
    }

    private static Object binderFor(Class<?> type) {
        for (Class<?> c = type; c != null && !c.getName().startsWith("android.") && !c.getName().startsWith("java."); c = c.getSuperclass()) {
            try {
                return Class.forName(c.getName() + "$$ViewBinder", true, c.getClassLoader()).getDeclaredConstructor().newInstance();
            } catch (ClassNotFoundException e) {
                // no generated binder for this class: its superclass may have one
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to bind views for " + type.getName(), e);
            }
        }
        return null;
    }
}
