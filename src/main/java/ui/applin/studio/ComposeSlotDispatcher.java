/*
 * A single dispatcher stands in for thirty composable slot lambdas spread over DialogComposables,
 * ElementComposables, ComposableSingletons$ManageDesktopKt and ManageItemTypesSingletons. The
 * fixed selector picks the target, and invoke casts the three Compose arguments to what that
 * target expects, then returns its result. Unlike the plain box-scope switches, the type of the
 * first argument changes with the selector, so whoever builds an instance must invoke it with the
 * matching scope or value.
 */
package ui.applin.studio;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * Carries no captured state beyond the selector, so every target works only from the arguments
 * invoke receives.
 */
public final class ComposeSlotDispatcher implements Function3 {
  public final int selector;

  public ComposeSlotDispatcher(int selector) {
    this.selector = selector;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    // Casts are done per case rather than up front because the first argument differs. Most cases
    // expect a BoxScope, but 5 expects a java.util.List, and 17, 22 and 24 to 27 expect a
    // ColumnScope. Case 23 expects an ExposedDropdownMenuBoxScope. Pairing a selector with the
    // wrong first argument throws ClassCastException when invoked.
    switch (selector) {
      case 0:
        return DialogComposables.managementBotLabelContent(
            (androidx.compose.foundation.layout.BoxScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
      case 1:
        return DialogComposables.menuIconContent((BoxScope) p1, (Composer) p2, ((Integer) p3).intValue());
      case 2:
        return DialogComposables.sectionRowContent((BoxScope) p1, (Composer) p2, ((Integer) p3).intValue());
      case 3:
        return DialogComposables.imagesIconContent((BoxScope) p1, (Composer) p2, ((Integer) p3).intValue());
      case 4:
        return DialogComposables.addCategoryContent(
            (androidx.compose.foundation.layout.BoxScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
      case 5:
        // The only case whose first argument is a list rather than a layout scope, so an instance
        // built with selector 5 must be invoked with a List as p1.
        return DialogComposables.listItemsContent((java.util.List) p1, (Composer) p2, ((Integer) p3).intValue());
      case 6:
        return DialogComposables.newLineContent(
            (androidx.compose.foundation.layout.BoxScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
      case 7:
        return DialogComposables.downloadIconLargeContent(
            (androidx.compose.foundation.layout.BoxScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
      case 8:
        return DialogComposables.successMessageContent((BoxScope) p1, (Composer) p2, ((Integer) p3).intValue());
      case 9:
        return DialogComposables.telegramIconContent((BoxScope) p1, (Composer) p2, ((Integer) p3).intValue());
      case 10:
        return DialogComposables.managementBotContent(
            (androidx.compose.foundation.layout.BoxScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
      case 11:
        return DialogComposables.boxLabelLargeContent((BoxScope) p1, (Composer) p2, ((Integer) p3).intValue());
      case 12:
        return DialogComposables.sampleTextBContent((BoxScope) p1, (Composer) p2, ((Integer) p3).intValue());
      case 13:
        return DialogComposables.newListingTypeContent(
            (androidx.compose.foundation.layout.BoxScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
      case 14:
        return DialogComposables.negativeNumericInputContent(
            (androidx.compose.foundation.layout.BoxScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
      case 15:
        return DialogComposables.centeredColumnContent(
            (androidx.compose.foundation.layout.BoxScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
      case 16:
        return DialogComposables.lineContent((BoxScope) p1, (Composer) p2, ((Integer) p3).intValue());
      case 17:
        // A ColumnScope case among the BoxScope ones around it; invoking selector 17 with a
        // BoxScope fails at this cast.
        return DialogComposables.cardContent(
            (androidx.compose.foundation.layout.ColumnScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
      case 18:
        return DialogComposables.builtInListingHintBoxContent(
            (androidx.compose.foundation.layout.BoxScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
      case 19:
        return DialogComposables.radioGroupContent((BoxScope) p1, (Composer) p2, ((Integer) p3).intValue());
      case 20:
        return DialogComposables.imageIcon64Content(
            (androidx.compose.foundation.layout.BoxScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
      case 21:
        return DialogComposables.infoIconContent((BoxScope) p1, (Composer) p2, ((Integer) p3).intValue());
      case 22:
        // Cases 22 and 23 are the two ElementComposables targets, and 23 needs the scope that an
        // exposed dropdown menu box passes to its content.
        return ElementComposables.dropdownMenuContent(
            (androidx.compose.foundation.layout.ColumnScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
      case 23:
        return ElementComposables.menuBoxContent(
            (androidx.compose.material3.ExposedDropdownMenuBoxScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
      case 24:
        // Cases 24 to 27 all go to ComposableSingletons$ManageDesktopKt and all take a
        // ColumnScope.
        return ComposableSingletons$ManageDesktopKt.renderViewListIcon(
            (androidx.compose.foundation.layout.ColumnScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
      case 25:
        return ComposableSingletons$ManageDesktopKt.renderPlayIcon(
            (androidx.compose.foundation.layout.ColumnScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
      case 26:
        return ComposableSingletons$ManageDesktopKt.renderPlusIcon(
            (androidx.compose.foundation.layout.ColumnScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
      case 27:
        return ComposableSingletons$ManageDesktopKt.renderListIcon(
            (androidx.compose.foundation.layout.ColumnScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
      case 28:
        // Case 28 and the default branch both go to ManageItemTypesSingletons with a BoxScope.
        return ManageItemTypesSingletons.logoBoxContent(
            (androidx.compose.foundation.layout.BoxScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
      // Every selector outside 0 to 28, such as 29 or -1, ends here and renders
      // noListingTypesContent.
      default:
        return ManageItemTypesSingletons.noListingTypesContent(
            (androidx.compose.foundation.layout.BoxScope) p1,
            (androidx.compose.runtime.Composer) p2,
            ((Integer) p3).intValue());
    }
  }
}
