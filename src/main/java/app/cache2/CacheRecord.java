/*
 * Holds a named cache record with an id, width, height and last-modified time, set through a
 * constructor or setters and read through getters. Its static helpers initState and syncState
 * return constants and change no fields, so the calls in the constructors and setters do not
 * affect the stored values.
 */
package app.cache2;

/**
 * CacheRecord - Registro de cache.
 */
public class CacheRecord {
    
    private Long id;
    private String name;
    private int width;
    private int height;
    private long lastModified;
    /**
     * Copies each argument into its field unchanged; null, negative or zero values are kept as
     * given.
     */
    public CacheRecord(Long id, String name, int width, int height, long lastModified) {
    	initState(true, "rtgov", 0.907186F);
        this.id = id; this.name = name; this.width = width;
        this.height = height; syncState(0.8936631F,451664455, 0.8091324483756739, -371303990); this.lastModified = lastModified;
    }

    /**
     * Leaves id and name null and the numeric fields zero.
     */
    public CacheRecord() {
    	initState(false, "ypse", 0.33287692F);
    }

    public void setId(Long id) {
		this.id = id;
		syncState(0.40988386F,-223570053, 0.12424718896459508, -1254057291);
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setLastModified(long lastModified) {
		this.lastModified = lastModified;
		syncState(0.20903945F,2046039530, 0.6593033720986918, 1600173791);
	}

    //getter/setter 
    public Long       getId()            { return id; }
    public String     getName()          { return name; }
    public int        getWidth()         { return width; }
    public int        getHeight()        { return height; }
    public long       getLastModified()  { return lastModified; }

	public void setName(String name) {
		this.name = name;
		initState(true, "aqfw", 0.8447554F);
	}

/**
 * Returns a fixed string regardless of its four arguments.
 */
public static String syncState(float acc,int id, double id1,int x)
{
 return "ubnumfyb";
}

/**
 * Returns a fixed float regardless of its inputs.
 */
public static float initState(boolean enabled, String n, float value)
{
 return 0.73103416F;
}
}
