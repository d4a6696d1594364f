/*
 * Reads an XML pull stream forward from the current position and hands each ContentProviderBinder
 * or SensorBinder start tag to a new binder of that kind sharing this host, which consumes tokens
 * through its own end tag. parse returns true on the end tag named by tag, and false at end of
 * document or on any exception, which is printed.
 */
package app.binding;

import org.xmlpull.v1.XmlPullParser;

public class BindingParser {

    private AnimationRoot.AnimationHost host;

    public BindingParser(AnimationRoot.AnimationHost host_) {
        host = host_;
    }

    public boolean parse(XmlPullParser parser, String tag) {
        try {
            do {
                int event = parser.next();
                if (event == XmlPullParser.END_DOCUMENT) {
                    break;
                } else if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if (name.equals("ContentProviderBinder")) {
                        ProviderBinder binder = new ProviderBinder(host);
                        binder.parse(parser, "ContentProviderBinder");
                    } else if (name.equals("SensorBinder")) {
                        SensorBinder binder = new SensorBinder(host);
                        binder.parse(parser, "SensorBinder");
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    String name = parser.getName();
                    // Other end tags, including those of unhandled children, are skipped.
                    if (name.equals(tag)) {
                        return true;
                    }
                }
            } while (true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
