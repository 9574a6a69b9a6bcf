/*
 * Stand-in for an outside library interface that SplashActivityHolder implements. Nothing of it is
 * called, so it has no members.
 */
package d.c.e;

public interface c_2 {
}
