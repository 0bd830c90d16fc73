package appupdate;

/**
 * The in-app update manager handed out by AppUpdateManagers; callers only keep a reference.
 */
public interface AppUpdateManager {
}
