/*
 * Declares the remote contract of a media session as an Android binder IInterface. A controller
 * can read session state (playback state, metadata, queue and its title, flags, extras, rating
 * type, repeat and shuffle modes, volume attributes). It can also send transport commands (play,
 * pause, seek, skip, and prepare or play from an id, a search or a URI), edit the queue and change
 * the volume. Every method declares RemoteException because a call may cross a process boundary
 * and fail if the other side dies. A listener passed to registerCallbackListener should later be
 * passed, as the same instance, to unregisterCallbackListener.
 */
package android.support.v4.media.session;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;
import android.view.KeyEvent;

import java.util.List;

public interface d extends IInterface {

   Bundle getSessionInfo() throws RemoteException;

   PlaybackStateCompat getPlaybackState() throws RemoteException;

   List<MediaSessionCompat.QueueItem> getQueue() throws RemoteException;

   MediaMetadataCompat getMetadata() throws RemoteException;

   /**
    * Adds a listener for session changes; unregisterCallbackListener takes the same object to stop
    * delivery.
    */
   void registerCallbackListener(b_2 callbackListener) throws RemoteException;

   boolean sendMediaButton(KeyEvent event) throws RemoteException;

   void removeQueueItem(MediaDescriptionCompat description) throws RemoteException;

   void sendCustomAction(String action, Bundle args) throws RemoteException;

   void setShuffleMode(int shuffleMode) throws RemoteException;

   String getPackageName() throws RemoteException;

   void setRepeatMode(int repeatMode) throws RemoteException;

   /**
    * Sends a named command with its arguments; the wrapper carries the receiver through which the
    * session can send a result back.
    */
   void sendCommand(String command, Bundle args, MediaSessionCompat.ResultReceiverWrapper cb) throws RemoteException;

   void playFromUri(Uri uri, Bundle extras) throws RemoteException;

   void addQueueItem(MediaDescriptionCompat description) throws RemoteException;

   CharSequence getQueueTitle() throws RemoteException;

   void prepareFromMediaId(String mediaId, Bundle extras) throws RemoteException;

   long getFlags() throws RemoteException;

   void previous() throws RemoteException;

   Bundle getExtras() throws RemoteException;

   void unregisterCallbackListener(b_2 callbackListener) throws RemoteException;

   int getShuffleMode() throws RemoteException;

   void skipToQueueItem(long id) throws RemoteException;

   void prepareFromSearch(String query, Bundle extras) throws RemoteException;

   boolean isCaptioningEnabled() throws RemoteException;

   void pause() throws RemoteException;

   void fastForward() throws RemoteException;

   void seekTo(long pos) throws RemoteException;

   /**
    * Removes by position in the queue, whereas removeQueueItem removes the entry matching a
    * description.
    */
   void removeQueueItemAt(int atIndex) throws RemoteException;

   void playFromSearch(String query, Bundle extras) throws RemoteException;

   void prepare() throws RemoteException;

   void playFromMediaId(String mediaId, Bundle extras) throws RemoteException;

   void rewind() throws RemoteException;

   ParcelableVolumeInfo getVolumeAttributes() throws RemoteException;

   /**
    * Inserts at the given queue position, whereas addQueueItem takes no position.
    */
   void addQueueItemAt(MediaDescriptionCompat description, int index) throws RemoteException;

   void rateWithExtras(RatingCompat rating, Bundle extras) throws RemoteException;

   boolean isShuffleModeEnabledRemoved() throws RemoteException;

   void setPlaybackSpeed(float speed) throws RemoteException;

   /**
    * setVolumeTo sets an absolute level, while adjustVolume below moves the level in a direction;
    * both pass the calling package name along with the flags.
    */
   void setVolumeTo(int value, int flags, String packageName) throws RemoteException;

   void adjustVolume(int direction, int flags, String packageName) throws RemoteException;

   PendingIntent getLaunchPendingIntent() throws RemoteException;

   int getRepeatMode() throws RemoteException;

   String getTag() throws RemoteException;

   void play() throws RemoteException;

   void setCaptioningEnabled(boolean enabled) throws RemoteException;

   void stop() throws RemoteException;

   void rate(RatingCompat rating) throws RemoteException;

   void prepareFromUri(Uri uri, Bundle extras) throws RemoteException;

   void setShuffleModeEnabledRemoved(boolean enabled) throws RemoteException;

   boolean isTransportControlEnabled() throws RemoteException;

   int getRatingType() throws RemoteException;

   void next() throws RemoteException;
}
