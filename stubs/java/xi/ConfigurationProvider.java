// Stand-in: osmdroid org.osmdroid.config.DefaultConfigurationProvider with part B's renamed members (the type of xi.a_2.i(), which part B never names: DebugMapActivity reads and writes its fields a..D and calls c(ctx)/d(ctx)); hands on to the real DefaultConfigurationProvider: it is one, installed as osmdroid's Configuration, and its getters/setters read and write these fields.
package xi;

import android.content.Context;

import java.io.File;
import java.util.Map;

import org.osmdroid.config.DefaultConfigurationProvider;

public class ConfigurationProvider extends DefaultConfigurationProvider {
    /** gpsWaitTime */
    public long a;
    /** debugMode */
    public boolean b;
    /** debugMapView */
    public boolean c;
    /** debugTileProviders */
    public boolean d;
    /** debugMapTileDownloader */
    public boolean e;
    /** isMapViewHardwareAccelerated */
    public boolean f;
    /** userAgentValue */
    public String g;
    /** additional HTTP request properties (the library's own map) */
    public Map<String, String> h;
    /** cacheMapTileCount (a short in the library; part B writes it with putInt) */
    public int i;
    /** tileDownloadThreads */
    public short j;
    /** tileFileSystemThreads */
    public short k;
    /** tileDownloadMaxQueueSize */
    public short l;
    /** tileFileSystemMaxQueueSize */
    public short m;
    /** tileFileSystemCacheMaxBytes */
    public long n;
    /** tileFileSystemCacheTrimBytes */
    public long o;
    /** osmdroidBasePath */
    public File q;
    /** osmdroidTileCache */
    public File r;
    /** expirationAdder */
    public long s;
    /** expirationOverride */
    public Long t;
    /** animationSpeedDefault */
    public int u;
    /** animationSpeedShort */
    public int v;
    /** mapViewRecycler */
    public boolean w;
    /** cacheTileOvershoot */
    public short x;
    /** mTileDownloaderFollowRedirects */
    public boolean B;
    /** enforceTileSystemBounds */
    public boolean C;
    /** normalized user agent (package/versionCode) */
    public String D;

    public ConfigurationProvider() {
        super();
        a = super.getGpsWaitTime();
        b = super.isDebugMode();
        c = super.isDebugMapView();
        d = super.isDebugTileProviders();
        e = super.isDebugMapTileDownloader();
        f = super.isMapViewHardwareAccelerated();
        g = super.getUserAgentValue();
        h = super.getAdditionalHttpRequestProperties();
        i = super.getCacheMapTileCount();
        j = super.getTileDownloadThreads();
        k = super.getTileFileSystemThreads();
        l = super.getTileDownloadMaxQueueSize();
        m = super.getTileFileSystemMaxQueueSize();
        n = super.getTileFileSystemCacheMaxBytes();
        o = super.getTileFileSystemCacheTrimBytes();
        s = super.getExpirationExtendedDuration();
        t = super.getExpirationOverrideDuration();
        u = super.getAnimationSpeedDefault();
        v = super.getAnimationSpeedShort();
        w = super.isMapViewRecyclerFriendly();
        x = super.getCacheMapTileOvershoot();
        B = super.isMapTileDownloaderFollowRedirects();
        C = super.isEnforceTileSystemBounds();
    }

    /** getOsmdroidBasePath(context) */
    public File c(Context context) {
        if (q == null) {
            q = super.getOsmdroidBasePath(context);
        }
        return q;
    }

    /** getOsmdroidTileCache(context) */
    public File d(Context context) {
        if (r == null) {
            r = new File(c(context), "tiles");
        }
        return r;
    }

    @Override public long getGpsWaitTime() { return a; }
    @Override public void setGpsWaitTime(long value) { a = value; }
    @Override public boolean isDebugMode() { return b; }
    @Override public void setDebugMode(boolean value) { b = value; }
    @Override public boolean isDebugMapView() { return c; }
    @Override public void setDebugMapView(boolean value) { c = value; }
    @Override public boolean isDebugTileProviders() { return d; }
    @Override public void setDebugTileProviders(boolean value) { d = value; }
    @Override public boolean isDebugMapTileDownloader() { return e; }
    @Override public void setDebugMapTileDownloader(boolean value) { e = value; }
    @Override public boolean isMapViewHardwareAccelerated() { return f; }
    @Override public void setMapViewHardwareAccelerated(boolean value) { f = value; }
    @Override public String getUserAgentValue() { return g; }
    @Override public void setUserAgentValue(String value) { g = value; }
    @Override public Map<String, String> getAdditionalHttpRequestProperties() { return h; }
    @Override public short getCacheMapTileCount() { return (short) i; }
    @Override public void setCacheMapTileCount(short value) { i = value; }
    @Override public short getTileDownloadThreads() { return j; }
    @Override public void setTileDownloadThreads(short value) { j = value; }
    @Override public short getTileFileSystemThreads() { return k; }
    @Override public void setTileFileSystemThreads(short value) { k = value; }
    @Override public short getTileDownloadMaxQueueSize() { return l; }
    @Override public void setTileDownloadMaxQueueSize(short value) { l = value; }
    @Override public short getTileFileSystemMaxQueueSize() { return m; }
    @Override public void setTileFileSystemMaxQueueSize(short value) { m = value; }
    @Override public long getTileFileSystemCacheMaxBytes() { return n; }
    @Override public void setTileFileSystemCacheMaxBytes(long value) { n = value; }
    @Override public long getTileFileSystemCacheTrimBytes() { return o; }
    @Override public void setTileFileSystemCacheTrimBytes(long value) { o = value; }
    @Override public File getOsmdroidBasePath() { return q != null ? q : super.getOsmdroidBasePath(); }
    @Override public void setOsmdroidBasePath(File value) { q = value; }
    @Override public File getOsmdroidTileCache() { return r != null ? r : super.getOsmdroidTileCache(); }
    @Override public void setOsmdroidTileCache(File value) { r = value; }
    @Override public long getExpirationExtendedDuration() { return s; }
    @Override public void setExpirationExtendedDuration(long value) { s = value; }
    @Override public Long getExpirationOverrideDuration() { return t; }
    @Override public void setExpirationOverrideDuration(Long value) { t = value; }
    @Override public int getAnimationSpeedDefault() { return u; }
    @Override public void setAnimationSpeedDefault(int value) { u = value; }
    @Override public int getAnimationSpeedShort() { return v; }
    @Override public void setAnimationSpeedShort(int value) { v = value; }
    @Override public boolean isMapViewRecyclerFriendly() { return w; }
    @Override public void setMapViewRecyclerFriendly(boolean value) { w = value; }
    @Override public short getCacheMapTileOvershoot() { return x; }
    @Override public void setCacheMapTileOvershoot(short value) { x = value; }
    @Override public boolean isMapTileDownloaderFollowRedirects() { return B; }
    @Override public void setMapTileDownloaderFollowRedirects(boolean value) { B = value; }
    @Override public boolean isEnforceTileSystemBounds() { return C; }
    @Override public void setEnforceTileSystemBounds(boolean value) { C = value; }
    @Override public String getNormalizedUserAgent() { return D != null ? D : super.getNormalizedUserAgent(); }
}
