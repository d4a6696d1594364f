package app.binding;

import java.util.ArrayList;
import java.util.List;

/** One named variable of an animation: its text value and who hears it change. */
public class VariableItem {
    private final AnimationRoot.AnimationHost host;
    private final String name;
    private String value;
    private final List<ValueListener> listeners = new ArrayList<>();

    public VariableItem(AnimationRoot.AnimationHost host, String name) {
        this.host = host;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        for (ValueListener l : listeners) {
            l.onValueChanged(name, value);
        }
    }

    public void addListener(ValueListener l) {
        if (l != null && !listeners.contains(l)) {
            listeners.add(l);
        }
    }
}
