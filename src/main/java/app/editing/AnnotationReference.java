/*
 * Declares an annotated element identified by a usage record and possibly flagged as removed. It
 * restates inherited accessors for element type, access flags, annotation and key. Its single
 * default method, uses, walks the usedIds iterator and compares each entry's key with a target.
 */
package app.editing;

import ids.UsageRecord;
import model.AnnotationInfo;
import model.UsageKey;
import model.UsageTarget;
import elements.AnnotatedElementBase;

import java.lang.annotation.ElementType;
import java.util.Iterator;

public interface AnnotationReference extends AnnotatedNode, AnnotatedElementBase{
   UsageRecord getId();
   boolean isRemoved();
   @Override
   ElementType getElementType();
   @Override
   int getAccessFlagsValue();
   @Override
   void setAccessFlagsValue (int flags);
   @Override
   AnnotationInfo getAnnotation();
   @Override
   void setAnnotation(AnnotationInfo an);
   @Override
   UsageKey getKey();
   @Override
   void clearAnnotations();
   @Override
   Iterator<UsageRecord> usedIds();
   // True if any used id other than this element's own id has a key equal to the target.
   @Override
   default boolean uses(UsageTarget target){
      UsageRecord id = getId();
      Iterator<UsageRecord> useIds = usedIds();
      while(useIds.hasNext()) {
         var use = useIds.next();
         if( !id.equals(use) && target.equals(use.getKey()) )
            return true;
      }
      // Reached when the iterator is empty or no other id's key matched.
      return false;
   }
}
