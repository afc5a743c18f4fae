/*
 * Replacement for one class of DataNucleus (outside code, not application code): org.datanucleus.util.JavaUtils
 * of datanucleus-core 3.1.3, same package and same public API, kept in the stubs/ source root.
 * Why: DataNucleus 3.1.x misreads the Java version on Java 9+ ("17.0.21" -> 17.0, fails "1.3"), registers
 * no store mappings and then rejects every List/Set/Collection/Map field ("declared as a reference type
 * (interface/Object) but no implementation classes of java.util.List have been found").
 * It takes effect because WEB-INF/classes and target/classes come before the jars on the class path.
 * Remove it when DataNucleus is upgraded.
 */
package org.datanucleus.util;

import java.util.StringTokenizer;

/**
 * Replacement for org.datanucleus.util.JavaUtils of datanucleus-core 3.1.x (shadows the jar's copy:
 * WEB-INF/classes and target/classes come before the jars on the class path).
 *
 * The original parses System.getProperty("java.version") as "major.minor" and compares
 * "1.3"-style plugin versions with (major >= 1 && minor >= 3). On Java 9+ ("17.0.21") minor is 0,
 * so MappedTypeManager drops every store_mapping entry, and List/Set/Collection/Map fields fail
 * with "declared as a reference type (interface/Object) but no implementation classes of
 * java.util.List have been found". Here Java 9+ is reported as 1.<feature>, e.g. 1.17.
 */
public class JavaUtils {
    private static boolean versionInitialised = false;
    private static int majorVersion = 1;
    private static int minorVersion = 0;

    public static boolean isJRE1_5OrAbove() { return true; }
    public static boolean isJRE1_6OrAbove() { return true; }

    public static int getJREMajorVersion() {
        if (!versionInitialised) initialiseJREVersion();
        return majorVersion;
    }

    public static int getJREMinorVersion() {
        if (!versionInitialised) initialiseJREVersion();
        return minorVersion;
    }

    private static synchronized void initialiseJREVersion() {
        String version = System.getProperty("java.version", "1.8");
        StringTokenizer tok = new StringTokenizer(version, "._-+");
        try {
            int first = Integer.parseInt(tok.nextToken());
            if (first == 1 && tok.hasMoreTokens()) {
                majorVersion = 1;
                minorVersion = Integer.parseInt(tok.nextToken());
            } else {
                majorVersion = 1;          // "17.0.21" -> 1.17
                minorVersion = first;
            }
        } catch (RuntimeException e) {
            majorVersion = 1;
            minorVersion = 8;
        }
        versionInitialised = true;
    }

    private static int[] parse(String version) {
        StringTokenizer tok = new StringTokenizer(version, ".");
        return new int[] {Integer.parseInt(tok.nextToken().trim()), Integer.parseInt(tok.nextToken().trim())};
    }

    public static boolean isGreaterEqualsThan(String version) {
        try {
            int[] v = parse(version);
            int maj = getJREMajorVersion(), min = getJREMinorVersion();
            return maj > v[0] || (maj == v[0] && min >= v[1]);
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean isEqualsThan(String version) {
        try {
            int[] v = parse(version);
            return getJREMajorVersion() == v[0] && getJREMinorVersion() == v[1];
        } catch (RuntimeException e) {
            return false;
        }
    }
}
