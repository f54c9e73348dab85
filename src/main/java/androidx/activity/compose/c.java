/*
 * Adapts one captured object to whichever of many callback interfaces the caller needs. Each
 * interface method casts y to the type its target expects and forwards the call, so an instance is
 * only meant to be used through the interface that matches what it was built with. The int x
 * matters only in the methods that serve two targets (both apply methods, onSwap, run and test),
 * where it picks the delegate; the other methods ignore it. Calling a method whose cast does not
 * match y throws ClassCastException.
 */
package androidx.activity.compose;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.Display;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.os.CancellationSignal;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.SpecialEffectsController;

import apptype.AppType;
import apptype.AppTypeHolder;

import callbacks.CaptureHandler;
import callbacks.DropdownDismissHandler;
import callbacks.IoFunction;
import callbacks.IoPredicate;
import callbacks.IoSupplier;
import callbacks.IoTriFunction;

import chat.ChatMessage;

import coil.request.ImageRequest;

import com.google.android.exoplayer2.extractor.BinarySearchSeeker;
import com.google.android.exoplayer2.extractor.FlacStreamMetadata;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.RandomTrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionUtil;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;

import element.Element;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.URL;

import lambdas.ElementsLambda;

import listeners.EncodingChangeListener;
import listeners.OffsetTypeChangeListener;

import lists.ReorderableList;

import okhttp3.s_2;
import okhttp3.t_2;

import pages.AppPage;
import pages.OffsetTypeHandler;

import scope.Elements;
import scope.ScopeHolder;

import setters.FieldSetter;

import studio.StudioComposables;
import studio.SwapListener;

public final class c implements ActivityResultCallback, Interpolator, InputConnectionCompat.OnCommitContentListener, CancellationSignal.OnCancelListener, ScopeHolder, coil.d, BinarySearchSeeker.SeekTimestampConverter, TrackSelectionUtil.AdaptiveTrackSelectionFactory, VideoFrameReleaseHelper.DisplayHelper.Listener, AccessibilityViewCommand, MaterialShapeDrawable.OnCornerSizeChangeListener, CanvasCompat.CanvasOperation, IoPredicate, IoFunction, SwapListener, EncodingChangeListener, OffsetTypeChangeListener, t_2, IoSupplier, IoTriFunction {
   public final int x;
   public final Object y;

   /**
    * The captured object comes before the selector, and both stay fixed for the instance's life.
    */
   public c(Object y, int x) {
      this.x = x;
      this.y = y;
   }

   /**
    * Selector 15 closes through the captured dropdown handler with the given capture handler;
    * every other value stores value into the captured holder through FieldSetter.
    */
   @Override
   public Object apply(Object value) {
      switch (this.x) {
         case 15:
            return ((DropdownDismissHandler)this.y).onClose((CaptureHandler)value);
         default:
            return FieldSetter.set((AppTypeHolder)this.y, (AppType)value);
      }
   }

   @Override
   public coil.e_2 create(ImageRequest request) {
      return coil.g.d((coil.e_2)this.y, request);
   }

   @Override
   public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
      return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory)this.y, definition);
   }

   /**
    * Each call opens a new stream from the captured URL, which the caller owns and must close;
    * connection failures surface as IOException.
    */
   @Override
   public Object get() throws IOException {
      return ((URL)this.y).openStream();
   }

   @Override
   public float getInterpolation(float fraction) {
      return Transition.d((String)this.y, fraction);
   }

   @Override
   public Elements newInstance() {
      return ElementsLambda.create((Element)this.y);
   }

   @Override
   public void onActivityResult(Object result) {
      ActivityResultRegistryKt.a((State)this.y, result);
   }

   @Override
   public void onCancel() {
      SpecialEffectsController.Operation.a((SpecialEffectsController.Operation)this.y);
   }

   @Override
   public boolean onCommitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts) {
      return InputConnectionCompat.a((View)this.y, inputContentInfo, flags, opts);
   }

   @Override
   public void onCornerSizeChange(float cornerSize) {
      MaterialButton.b((MaterialButton)this.y, cornerSize);
   }

   @Override
   public void onDefaultDisplayChanged(Display display) {
      VideoFrameReleaseHelper.a((VideoFrameReleaseHelper)this.y, display);
   }

   @Override
   public void onEncodingChanged(boolean encoding) {
      ((AppPage)this.y).onStringEncodingChanged(encoding);
   }

   @Override
   public void onOffsetTypeChanged(int offsetType) {
      ((OffsetTypeHandler)this.y).onOffsetTypeChanged(offsetType);
   }

   /**
    * Selector 16 swaps through the ReorderableList static helper; any other value calls swap on a
    * StudioComposables instance, passing from and to unchanged.
    */
   @Override
   public void onSwap(int from, int to) {
      switch (this.x) {
         case 16:
            ReorderableList.swapItems((ReorderableList)this.y, from, to);
            break;
         default:
            ((StudioComposables)this.y).swap(from, to);
      }

   }

   @Override
   public boolean perform(View view, CommandArguments arguments) {
      return BottomSheetDragHandleView.a((BottomSheetDragHandleView)this.y, view, arguments);
   }

   /**
    * Selector 11 draws for a MaskableFrameLayout and any other value for a NavigationView, both on
    * the canvas passed in.
    */
   @Override
   public void run(Canvas canvas) {
      switch (this.x) {
         case 11:
            MaskableFrameLayout.b((MaskableFrameLayout)this.y, canvas);
            break;
         default:
            NavigationView.a((NavigationView)this.y, canvas);
      }

   }

   /**
    * Selector 13 passes the captured object as a plain value to testAgainst; any other value
    * treats it as another IoPredicate and goes through testWith.
    */
   @Override
   public boolean test(Object value) {
      switch (this.x) {
         case 13:
            return IoPredicate.testAgainst(this.y, value);
         default:
            return IoPredicate.testWith((IoPredicate)this.y, value);
      }
   }

   /**
    * Maps a time in microseconds to a FLAC sample number using the captured stream metadata.
    */
   @Override
   public long timeUsToTargetTime(long timeUs) {
      return ((FlacStreamMetadata)this.y).getSampleNumber(timeUs);
   }

   /**
    * Reads up to length bytes into buffer starting at offset and returns the count, or -1 at end
    * of input. For example, a 10-byte buffer with offset 2 and length 4 fills at most indices 2 to
    * 5. Selector 22 reads from an InputStream, and any other value reads from a RandomAccessFile.
    */
   @Override
   public Object apply(Object buffer, Object offset, Object length) throws IOException {
      int read;
      switch (this.x) {
         case 22:
            read = ((InputStream)this.y).read((byte[])buffer, ((Integer)offset).intValue(), ((Integer)length).intValue());
            break;
         default:
            read = ((RandomAccessFile)this.y).read((byte[])buffer, ((Integer)offset).intValue(), ((Integer)length).intValue());
            break;
      }
      // The int count is boxed to Integer to fit the Object return type.
      return read;
   }

   /**
    * Builds the per-call value from the captured s_2 and the given call through
    * ChatMessage.listenerFor.
    */
   @Override
   public s_2 create(okhttp3.f call) {
      return ChatMessage.listenerFor((s_2)this.y, call);
   }
}
