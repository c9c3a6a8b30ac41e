package app.crypto.bitslice;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a class that shrinkers must keep under its own name.
 */
@Retention(RetentionPolicy.CLASS)
@interface KeepAnnotation {
}
