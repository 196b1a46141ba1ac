// Stand-in for the platform's project info helper (library code): the running application's version.
package com.calvatro.common.utils;

public final class ProjectUtils {

    private ProjectUtils() {
    }

    public static String getCurrentVersion() {
        String version = System.getProperty("project.version");
        if (version == null) {
            version = ProjectUtils.class.getPackage().getImplementationVersion();
        }
        return version == null ? "dev" : version;
    }
}
