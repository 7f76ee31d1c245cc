package unnamed;

public class DefaultProvider2 {
    public static final DefaultProvider2 INSTANCE = new DefaultProvider2();

    public TimeSource getTimeSource() {
        return null;
    }

    public Task7 passThrough(Task7 task) {
        return task;
    }

    public DefaultProvider2() {
    }

    public static DefaultProvider2 getInstance() {
        return INSTANCE;
    }
}
