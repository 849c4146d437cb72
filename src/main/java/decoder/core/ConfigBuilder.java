/*
 * Fluent builder contract: every method but build returns a ConfigBuilder so calls can chain, and
 * build produces the ConfigResult.
 */
package decoder.core;

import options.OptionsSpec;
import listener.ChangeListener;
import spec.FilterSpec;
import target.TargetRef;

/*
 * Fluent builder producing a ConfigResult.
 */

public interface ConfigBuilder {
   ConfigBuilder withFilter(FilterSpec spec);
   ConfigBuilder withSort();
   ConfigBuilder withOffset(int n);
   ConfigBuilder withLimit(int n);
   ConfigBuilder withSource(SourceRef source);
   ConfigBuilder clearSource();
   ConfigBuilder withTarget(TargetRef target);
   ConfigBuilder clearTarget();
   ConfigBuilder withCache();
   ConfigBuilder withOptions(OptionsSpec opt);
   ConfigBuilder withHandler(ErrorHandler eh);
   ConfigBuilder withListener(ChangeListener cl);
   ConfigBuilder clearListener();
   /**
    * The parameter is a raw List, so the element type is not checked at compile time.
    */
   ConfigBuilder withItems(java.util.List items);
   ConfigBuilder reset();
   ConfigResult build();
   ConfigBuilder finish();
}
