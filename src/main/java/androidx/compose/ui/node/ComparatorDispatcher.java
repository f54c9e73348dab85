/*
 * One Comparator class covering twenty-six orderings, selected by the kind given at construction.
 * compare casts both operands to the types its branch expects and returns the chosen helper's
 * result as is. Most branches delegate to a static method, but case 3 calls an instance method on
 * the first operand and case 10 compares boxed Doubles directly. The kind is the only state, so
 * the outcome of a comparison depends only on the kind, the operands and the helper. Operands of
 * the wrong type throw ClassCastException from compare, and a sort such as List.sort passes that
 * exception on to its caller.
 */
package androidx.compose.ui.node;

import androidx.compose.ui.text.android.LayoutIntrinsics;
import androidx.constraintlayout.core.utils.GridCore;

import lines.ItemOrdering;
import lines.ScopeHolder;

import com.android.apksig.DefaultApkSignerEngine;
import com.android.apksig.internal.apk.ApkSigningBlockUtilsLite;
import com.android.apksig.internal.apk.ApkSupportedSignature;
import com.google.android.exoplayer2.metadata.mp4.SlowMotionData;
import com.google.android.exoplayer2.source.dash.BaseUrlExclusionList;
import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;
import com.google.android.exoplayer2.upstream.cache.CacheSpan;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;

import studio.StudioComposables;
import studio.StudioOrdering;

import ordering.ObjectOrdering;

import listing.ListItem;
import listing.ListItemOrdering;

import java.io.File;
import java.util.Comparator;

import kotlin.r;

import spans.Span;

import strings.StringOrdering;
import strings.StudioComposableSingletons;

import apps.AppType;

import xml.markup.Attribute;
import xml.markup.AttributeEncoder;

import editing.DexOrdering;
import editing.EditEntry;

import pages.PageContentLambda;
import pages.PageEntry;

public final class ComparatorDispatcher implements Comparator {
    /**
     * Fixed at construction. Values 0 through 24 select their own ordering, and any other value
     * selects the PageEntry ordering at the end.
     */
    public final int kind;

    public ComparatorDispatcher(int n) {
        this.kind = n;
    }

    @Override
    public final int compare(Object object, Object object2) {
        // Sorting with Arrays.sort or Collections.sort relies on each branch being consistent: the
        // same pair always gives the same sign, and swapping the operands flips it. A branch that
        // breaks this can make the sort throw IllegalArgumentException.
        switch (this.kind) {
            case 0: {
                return LayoutNode.a((LayoutNode)object, (LayoutNode)object2);
            }
            case 1: {
                return LayoutIntrinsics.a((r)object, (r)object2);
            }
            case 2: {
                return GridCore.a((String)object, (String)object2);
            }
            case 3: {
                // This branch calls a method on the first operand itself, so a null first operand
                // throws NullPointerException here; the static branches leave null handling to
                // their helpers.
                return ((ScopeHolder)object).compareExtraLine((ScopeHolder)object2);
            }
            case 4: {
                return ItemOrdering.compare((model.Item)object, (model.Item)object2);
            }
            case 5: {
                return DefaultApkSignerEngine.Builder.a((DefaultApkSignerEngine.SignerConfig)object, (DefaultApkSignerEngine.SignerConfig)object2);
            }
            case 6: {
                return ApkSigningBlockUtilsLite.a((ApkSupportedSignature)object, (ApkSupportedSignature)object2);
            }
            case 7: {
                return SlowMotionData.Segment.c((SlowMotionData.Segment)object, (SlowMotionData.Segment)object2);
            }
            case 8: {
                return BaseUrlExclusionList.a((BaseUrl)object, (BaseUrl)object2);
            }
            case 9: {
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan)object, (CacheSpan)object2);
            }
            case 10: {
                // Double.compareTo gives a total order. NaN sorts after positive infinity and
                // equals itself, and 0.0 sorts after -0.0, so comparing 0.0 with -0.0 returns 1,
                // unlike the primitive operators. A null first operand throws
                // NullPointerException.
                return ((Double)object).compareTo((Double)object2);
            }
            case 11: {
                return StudioOrdering.compare((StudioComposables)object, (StudioComposables)object2);
            }
            case 12: {
                // Cases 12 to 14, 20 and 24 take both operands uncast, so any type check happens
                // inside those helpers.
                return ObjectOrdering.compareEntries(object, object2);
            }
            case 13: {
                return ObjectOrdering.compareElements(object, object2);
            }
            case 14: {
                return ObjectOrdering.compareObjects(object, object2);
            }
            case 15: {
                return elements.ElementsLambda.compare((EditEntry)object, (EditEntry)object2);
            }
            case 16: {
                return ListItemOrdering.compare((ListItem)object, (ListItem)object2);
            }
            case 17: {
                // Fully qualified because lines.ScopeHolder, imported above, has the same simple
                // name; files.Span in case 22 is written out for the same reason, to set it apart
                // from spans.Span.
                return naming.ScopeHolder.compareStrings((String)object, (String)object2);
            }
            case 18: {
                return Span.compareEntries((model.Entry)object, (model.Entry)object2);
            }
            case 19: {
                return StudioComposableSingletons.compare((String)object, (String)object2);
            }
            case 20: {
                return StringOrdering.compareToString(object, object2);
            }
            case 21: {
                return AppType.compareSortOrAlias((AppType)object, (AppType)object2);
            }
            case 22: {
                return files.Span.compareFiles((File)object, (File)object2);
            }
            case 23: {
                return AttributeEncoder.compareByName((Attribute)object, (Attribute)object2);
            }
            case 24: {
                return DexOrdering.compareDex(object, object2);
            }
        }
        // Every kind outside 0..24, negative values included, falls through to this PageEntry
        // comparison.
        return PageContentLambda.compare((PageEntry)object, (PageEntry)object2);
    }
}
