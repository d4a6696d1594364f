/*
 * Plain mutable holder of a nullable key, host, token, source, label, name, mime, version and
 * count, with getters and setters; DaoSession binds this class to its second DAO.
 */
package app.db;

public class PageRecord {
  private String host;
  private String token;
  private String source;
  private String label;
  private String name;
  private String mime;
  private int version;
  private int count;
  /**
   * Arguments are key, host, token, version, source, count, label, name, mime; the ints sit
   * between strings out of field order, so check positions when adding a field.
   */
  public PageRecord(Long key, String host, String token, int version,
          String source, int count, String label, String name, String mime){
    this.key = key;
    defaultRatio();
    this.host = host;
    this.token = token;
    this.version = version;
    this.source = source;
    defaultRatio();
    this.count = count;
    this.label = label;
    this.name = name;
    this.mime = mime;
  }
  /**
   * Leaves key and all strings null, and version and count 0.
   */
  public PageRecord() {
    defaultRatio();
  }

  public String getMime() {
    return mime;
  }


  public String getName() {
    return name;
  }

  public String getLabel() {
    return label;
  }

  public String getHost() {
    return host;
  }

  /**
   * Declared after the getters but set like any other field; boxed so a record can exist without a
   * key.
   */
  private Long key;

  public Long getKey() {
    return key;
  }

  public  void setVersion(int version) {
    this.version = version;
  }

  public void setCount(int count) {
    this.count = count;
  }


  public void setLabel(String label) {
    this.label = label;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setToken(String token) {
    this.token = token;
    defaultRatio();
  }

  public String getToken() {
    return token;
  }

  public void setKey(Long key) {
    this.key = key;
    defaultRatio();
  }

  public String getSource() {
    return source;
  }

  public void setHost(String host) {
    this.host = host;
    defaultRatio();
  }

  public int getCount() {
    return count;
  }


  public void setMime(String mime) {
    this.mime = mime;
  }
  public int getVersion() {
    return version;
  }

  public void setSource(String source) {
    this.source = source;
    defaultRatio();
  }

  public static float defaultRatio() {
    return 0.4538325F;
  }
}
