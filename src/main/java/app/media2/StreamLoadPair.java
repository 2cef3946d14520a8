package app.media2;

import loading.Loader;

import source.MediaSource;

/** Pairs a media source with its loader. */
public final class StreamLoadPair {

  /**
   * Both references are fixed at construction and never checked for null.
   */
  public final MediaSource mediaSource;
  public final Loader loader;

  public StreamLoadPair(MediaSource mediaSource, Loader loader) {
    this.mediaSource = mediaSource;
    this.loader = loader;
  }
}
