// Stand-in for the Sensors Data analytics SDK (com.sensorsdata.analytics.android.sdk; not served by Maven
// Central), an analytics service that is not rebuilt: it keeps the ids and properties the app sets and sends nothing.
package com.sensorsdata.analytics.android.sdk;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SensorsDataFragmentTitle {
    String title() default "";
}
