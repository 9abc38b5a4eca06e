// Stand-in for Icepick's icepick.Injector (frankiesardo:icepick, not served by Maven Central): the base of the
// generated $$Icepick classes (Object) and the helper that keeps their values in a bundle under a class prefix.
package icepick;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public class Injector {

    /** Saves and restores the @State fields of a target; the root of a $$Icepick chain keeps nothing. */
    public static class Object<T> {
        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    /** Reads and writes values under keys that start with the generated class's prefix. */
    public static class Helper {
        private final String prefix;

        public Helper(String prefix) {
            this.prefix = prefix;
        }

        public int getInt(Bundle state, String key) {
            return state.getInt(prefix + key);
        }

        public void putInt(Bundle state, String key, int value) {
            state.putInt(prefix + key, value);
        }

        public boolean getBoolean(Bundle state, String key) {
            return state.getBoolean(prefix + key);
        }

        public void putBoolean(Bundle state, String key, boolean value) {
            state.putBoolean(prefix + key, value);
        }

        public float getFloat(Bundle state, String key) {
            return state.getFloat(prefix + key);
        }

        public void putFloat(Bundle state, String key, float value) {
            state.putFloat(prefix + key, value);
        }

        public Serializable getSerializable(Bundle state, String key) {
            return state.getSerializable(prefix + key);
        }

        public void putSerializable(Bundle state, String key, Serializable value) {
            state.putSerializable(prefix + key, value);
        }

        public <P extends Parcelable> P getParcelable(Bundle state, String key) {
            return state.getParcelable(prefix + key);
        }

        public void putParcelable(Bundle state, String key, Parcelable value) {
            state.putParcelable(prefix + key, value);
        }
    }
}
