// Stand-in: OkHttp internal Util.threadFactory(name, daemon) under part B's renamed name zh.g; plain java.util.concurrent.ThreadFactory.
package zh;

public final class g implements java.util.concurrent.ThreadFactory {
    private final String name;
    private final boolean daemon;

    public g(String name, boolean daemon) { this.name = name; this.daemon = daemon; }

    @Override public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, name);
        thread.setDaemon(daemon);
        return thread;
    }
}
