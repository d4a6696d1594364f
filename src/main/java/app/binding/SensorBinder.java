/*
 * Collects the Variable children of a SensorBinder element into an index-addressed array and, on
 * reaching the closing tag, registers the non-null names with the host's variable store under the
 * element's type attribute.
 */
package app.binding;

import org.xmlpull.v1.XmlPullParser;

public class SensorBinder {

    private AnimationRoot.AnimationHost host;
    private String [] variables;

    public SensorBinder(AnimationRoot.AnimationHost host_) {
        host = host_;
        variables = new String[4];
    }

    public boolean parse(XmlPullParser parser, String tag) {
        // Read before advancing, so the parser must sit on the binder's start tag when parse is
        // called.
        String type = parser.getAttributeValue(null, "type");
        try {
            do {
                int event = parser.next();
                if (event == XmlPullParser.END_DOCUMENT) {
                    break;
                } else if (event == XmlPullParser.START_TAG) {
                    String name = parser.getName();
                    if (name.equals("Variable")) {
                        // Index must be 0 to 3; a missing, non-numeric or out-of-range index
                        // throws, which ends parsing with false and registers nothing.
                        int idx = Integer.parseInt(parser.getAttributeValue(null, "index"));
                        String var = parser.getAttributeValue(null, "name");
                        variables[idx] = var;
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    String name = parser.getName();
                    if (name.equals(tag)) {
                        host.variableStore.addVariables(type, variables);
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
