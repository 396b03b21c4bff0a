// Stand-in for Cloud Firestore's @ServerTimestamp: a null field so marked is written as the time
// of the write.
package c.d.e.x;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface z {
}
