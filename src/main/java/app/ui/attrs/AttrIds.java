/*
 * Static integer arrays of attribute ids, grouped under component names; every array lists its ids
 * in ascending order.
 */
package app.ui.attrs;

public abstract class AttrIds {

  /**
   * This single id is also the first entry of both switch arrays.
   */
  public static final int[] toolbarAttrs = new int[] {
    2130969840
  };

  public static final int[] shapeAttrs = new int[] {
    2130968791,
    2130968792,
    2130968793,
    2130968794,
    2130968795,
    2130968796,
    2130968797,
    2130968798,
    2130968952
  };

  public static final int[] dividerAttrs = new int[] {
    2130969178
  };

  /**
   * Each of these four ids also appears in cardAttrs.
   */
  public static final int[] ratingAttrs = new int[] {
    2130969149,
    2130969754,
    2130969888,
    2130969980
  };

  public static final int[] tabAttrs = new int[] {
    2130968632,
    2130968681,
    2130969417
  };

  /**
   * switchAttrs and switchCompatAttrs hold the same two ids but are separate array objects.
   */
  public static final int[] switchAttrs = new int[] {
    2130969840,
    2130969858
  };

  public static final int[] switchCompatAttrs = new int[] {
    2130969840,
    2130969858
  };

  public static final int[] progressAttrs = new int[] {
    2130969365,
    2130969366,
    2130969367
  };

  public static final int[] cardAttrs = new int[] {
    2130969149,
    2130969184,
    2130969581,
    2130969754,
    2130969888,
    2130969980
  };

  /**
   * Contains all six ids of cardAttrs plus three more.
   */
  public static final int[] textInputAttrs = new int[] {
    2130969123,
    2130969149,
    2130969184,
    2130969185,
    2130969186,
    2130969581,
    2130969754,
    2130969888,
    2130969980
  };

  /**
   * These three ids are the last three entries of ratingAttrs, cardAttrs and textInputAttrs.
   */
  public static final int[] buttonAttrs = new int[] {
    2130969754,
    2130969888,
    2130969980
  };

  public static final int[] fabAttrs = new int[] {
    2130969419
  };

  public static final int[] chipGroupAttrs = new int[] {
    2130969183
  };

}
