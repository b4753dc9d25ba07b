/*
 * Implemented by SnapshotStorage, which reads the channel from DS2Application.
 */
package app.analytics;

/**
 * Gives the app's settings a report names.
 */
public interface ConfigProvider {

    String getChannel();
}
