/*
 * Visitor contract with thirteen callbacks, one per spec kind plus ConfigResult; each takes the
 * visited object and a caller-supplied arg and returns an untyped Object, so implementations
 * choose what to carry in and out.
 */
package decoder.core;

import spec.ClearSpec;
import spec.FilterSpec;
import spec.FinalSpec;
import spec.ItemSpec;
import spec.KeySpec;
import spec.NodeSpec;
import spec.OptionSpec;
import spec.RangeSpec;
import spec.SourceSpec;
import spec.TargetSpec;
import spec.ValueSpec;
import meta.MetaSpec;

/*
 * Visitor interface for config values.
 */

public interface ValueVisitor {
   Object visitFilter(FilterSpec f, Object arg);
   Object visitSource(SourceSpec s, Object arg);
   Object visitClear(ClearSpec c, Object arg);
   Object visitTarget(TargetSpec t, Object arg);
   Object visitRange(RangeSpec r, Object arg);
   Object visitKey(KeySpec k, Object arg);
   Object visitValue(ValueSpec v, Object arg);
   Object visitNode(NodeSpec n, Object arg);
   /**
    * This is the only callback whose argument type comes from this package rather than from spec
    * or meta.
    */
   Object visitResult(ConfigResult r, Object arg);
   Object visitItems(ItemSpec i, Object arg);
   Object visitMeta(MetaSpec m, Object arg);
   Object visitOption(OptionSpec o, Object arg);
   Object visitFinal(FinalSpec f, Object arg);
}
