// Stand-in for Icepick's icepick.State (frankiesardo:icepick, not served by Maven Central): marks a field that a
// generated $$Icepick class saves into and restores from the instance state bundle.
package icepick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface State {
}
