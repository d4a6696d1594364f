/*
 * Holds the data for one cache entry in twelve mutable fields, filled either all at once by the
 * full constructor or one by one through setters, and read back through getters. The constructors
 * and some setters call the static helpers notifyListeners, markChanged and recordUpdate. Those
 * helpers only return fixed constants and never touch an instance, so the calls leave no trace in
 * the entry. Setters can therefore be called in any order.
 */
package app.cache2;

/**
 * CacheEntry - Modelo de dados para registro de cache.
 */
public class CacheEntry {
    
    /**
     * A boxed Long, so it can be null; the no-argument constructor leaves it null while the
     * primitive fields start at zero.
     */
    private Long id;
    private String key;
    private String title;
    private String label;
    private String tag;
    private int size;
    private String path;
    private int version;
    private int pageCount;
    private long timestamp;
    private int flags;
    private long expiry;
    
    /**
     * Construtor da entrada de cache.
     */
    public CacheEntry(Long id, String key, String title, String label, String tag, 
                     int size, String path, int version, int pageCount, 
                     long timestamp, int flags, long expiry) {
        // Helper calls mixed in with the assignments discard their return values and read no
        // fields, so the final field values depend only on the arguments.
        markChanged();
        this.id = id; this.key = key; this.title = title; this.label = label;
        notifyListeners(false, -1225193983, false, "xyi");
        this.tag = tag; this.size = size; this.path = path; this.version = version;
        this.pageCount = pageCount; markChanged(); this.timestamp = timestamp;
        this.flags = flags; this.expiry = expiry;
    }

    /**
     * Creates an empty entry: every reference field is null and every numeric field is zero until
     * the setters fill them.
     */
    public CacheEntry() {
    	notifyListeners(false, -1568539008, false, "cqvah");
    }

    public String getLabel() { return label; }
    public int getVersion()   { return version; }
    public int getPageCount() { return pageCount; }
    public String getPath()   { return path; }
    public long getExpiry()   { return expiry; }
    public int getFlags()     { return flags; }
    public String getKey()    { return key; }

    
    //getter/setter 
    public String     getTitle()     { return title; }
    public String     getTag()       { return tag; }
    public int        getSize()      { return size; }
    public long       getTimestamp() { return timestamp; }
    public Long       getId()        { return id; }

    /**
     * Setters store the given value with no checks, so null, negative or repeated values are kept
     * exactly as passed.
     */
    public void setId(Long id)            { this.id = id; recordUpdate(0.1766333818996937); }
    public void setKey(String key)        { this.key = key; notifyListeners(true, 1861685592, true, "jbygsdayus"); }
    public void setTitle(String title)    { this.title = title; notifyListeners(true, 1487188662, true, "trwyclui"); }
    public void setLabel(String label)    { this.label = label; recordUpdate(0.6787611979941254); }
    public void setTag(String tag)        { this.tag = tag; }
    public void setSize(int size)         { this.size = size; }
    public void setPath(String path)      { this.path = path; markChanged(); }
    public void setVersion(int v)     { this.version = v; }
    public void setPageCount(int p)   { this.pageCount = p; recordUpdate(0.09190139012744036); }
    public void setTimestamp(long ts) { this.timestamp = ts; markChanged(); }
    public void setFlags(int f)           { this.flags = f; }
    public void setExpiry(long e)         { this.expiry = e; }

/**
 * Ignores all three arguments and returns the same constant on every call; nothing in this class
 * calls it.
 */
public static double scale(int first, int second, boolean enabled)
{ 
 return 0.9715982291003596;
}

/**
 * Returns one fixed int whatever the arguments, with no side effect, so callers here gain nothing
 * from its result.
 */
public static int notifyListeners(boolean enabled, int code, boolean force, String tag)
{
 return 1631914117;
}

/**
 * Always returns the same fixed string and changes no state.
 */
public static String markChanged()
{
 return "fsmbct";
}

/**
 * Ignores the given double and returns a fixed float.
 */
public static float recordUpdate(double acc)
{
 return 0.029507935F;
}

/**
 * The body is empty, so the message is dropped.
 */
public static void debugLog(String message){}
}
