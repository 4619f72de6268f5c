// Stand-in for the Play in-app review library: it asks the PackageManager for the store app, shows no flow.
package e.c.a.b.a.a;

/** Review info, needed to launch the review flow. */
public class b_2 {
}
