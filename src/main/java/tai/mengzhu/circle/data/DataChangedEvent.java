package tai.mengzhu.circle.data;

/**
 * Posted on EventBus after a note is stored or changed, so lists can reload.
 */
public class DataChangedEvent {
}
