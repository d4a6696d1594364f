package app.binding;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * A ContentProviderBinder tag: the variables (Variable children, by name) that take their values
 * from a content provider's columns, registered under the provider's uri.
 */
public class ProviderBinder {

    private final AnimationRoot.AnimationHost host;

    public ProviderBinder(AnimationRoot.AnimationHost host) {
        this.host = host;
    }

    /** Reads Variable children up to the closing tag; false at end of document or on a parse error. */
    public boolean parse(XmlPullParser parser, String tag) {
        String uri = parser.getAttributeValue(null, "uri");
        List<String> names = new ArrayList<>();
        try {
            do {
                int event = parser.next();
                if (event == XmlPullParser.END_DOCUMENT) {
                    break;
                } else if (event == XmlPullParser.START_TAG && "Variable".equals(parser.getName())) {
                    names.add(parser.getAttributeValue(null, "name"));
                } else if (event == XmlPullParser.END_TAG && tag.equals(parser.getName())) {
                    host.variableStore.addVariables(uri, names.toArray(new String[0]));
                    return true;
                }
            } while (true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
