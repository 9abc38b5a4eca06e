// Stand-in for the Firebase Realtime Database SDK (com.google.firebase:firebase-database, not served): the class
// annotation that tells the database to ignore properties of a written object that the class does not have.
package com.google.firebase.database;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface IgnoreExtraProperties {
}
