/*
 * Plain mutable holder of path, url, name, title, width, height, pageCount, size, timestamp and a
 * nullable sessionId, with getters and setters; DaoSession binds this class to its first DAO.
 */
package app.db;

public class PageDocument {
  private String path;
  private long timestamp;
  private String url;
  private int size;
  private String name;
  /**
   * Boxed Long so it can be null, unlike the primitive fields, which default to 0.
   */
  private Long sessionId;

  private int width;
  private int height;
  private String title;
  private int pageCount;
  /**
   * Leaves every field at its default, null for the strings and sessionId and 0 for the numbers,
   * until the setters fill them.
   */
  public PageDocument(){
    computeRatio(0.514715302205874, "xmjrftiksj", 141712923, -1836918273);
  }
  /**
   * Argument order differs from field order: sessionId, name, title, path, url, width, height,
   * pageCount, timestamp, size; passing width and height or other adjacent ints in the wrong order
   * still compiles, so check positions at call sites.
   */
  public PageDocument(Long sessionId, String name, String title, String path, String url,
                      int width, int height, int pageCount, long timestamp, int size) {
    computeRatio(0.6897921259405569, "bembme", 1946146362, 1593979873);
    this.sessionId = sessionId;
    this.name = name;
    this.title = title;
    this.path = path;
    computeWeight("suyure", "ojqjtoeas", 0.34683567F, 0.06446564F);
    this.url = url;
    this.width = width;
    this.height = height;
    this.pageCount = pageCount;
    this.timestamp = timestamp;
    computeRatio(0.024923951823012436, "meutnr", 311549926, 1435443494);
    this.size = size;
  }


  public String getPath() {
    return path;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public String getUrl() {
    return url;
  }

  public int getSize() {
    return size;
  }

  public String getName() {
    return name;
  }

  public Long getSessionId() {
    return sessionId;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public void setTitle(String title) {
    this.title = title;
    computeRatio(0.8321521397285385, "xouqupbwor", -1948812712, -1543948923);
  }

  public void setWidth(int width) {
    this.width = width;
    computeWeight("byaumuj", "whiam", 0.48545188F, 0.50307757F);
  }

  public void setName(String name) {
    this.name = name;
    computeWeight("qsdjf", "jgr", 0.29262972F, 0.7431659F);
  }

  public void setHeight(int height) {
    this.height = height;
    computeRatio(0.5680506829673467, "gva", -1322050468, 1233767008);
  }

  public int getHeight() {
    return height;
  }

  public void setSize(int size) {
    this.size = size;
    computeWeight("slgpjxebum", "lovneve", 0.10533738F, 0.040170252F);
  }

  public void setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    computeRatio(0.20959888970950125, "fpjxm", 496210326, -1830588861);
  }

  public String getTitle() {
    return title;
  }

  public void setUrl(String url) { this.url = url;}

  public int getWidth() {
    return width;
  }

  public void setSessionId(Long sessionId) {
    this.sessionId = sessionId;
    computeWeight("lykcrapc", "elv", 0.9907119F, 0.31567293F);
  }

  public int getPageCount() {
    return pageCount;
  }

  public void setPageCount(int pageCount) {
    this.pageCount = pageCount;
    computeRatio(0.20394390287325415, "ndgqg", 477547078, 373147872);
  }

  public static double computeRatio(double value, String label, int first, int second) {
    return 0.4100741468682596;
  }

  public static double computeWeight(String label, String tag, float first, float second) {
    return 0.06672030904419368;
  }
}
