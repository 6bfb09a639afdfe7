/*
 * Holds a process-wide set of coordinate, radius, limit, time-window and on/off settings in
 * private fields of a singleton, and reaches every field through one public dispatch method. Each
 * public setter or getter puts its value (or nothing) into an argument array and calls dispatch
 * with a pair of integers. Dispatch turns the pair into a key, and a when statement sends the call
 * to the matching private store or load routine. Store routines read args[0] and return null,
 * while loaders return the field boxed as Any?, which the public getter casts back. The nested
 * enums map their cases to fixed string keys, and OverlayType can also parse a key back into a
 * case.
 */
package app.ui

/**
 * A single shared instance, so every caller reads and writes the same fields; they start from the
 * initializers below on first access.
 */
object ValueDispatch {
  /**
   * A shortcut to the only EventType case, so callers can write ValueDispatch.Volunteer.event.
   */
  val Volunteer: EventType get() = EventType.Volunteer

  /**
   * Routes one call to a store or load routine. Keys 1 to 37 each pick one routine, and any other
   * key, including 0, falls through to loadReferenceLatitude. Store routines expect the new value
   * in args[0]; loaders ignore args.
   */
  fun dispatch(args: Array<Any?>, opcode: Int, context: Int, flags: Int): Any? {
    val notOpcode = opcode.inv()
    val notFlags = flags.inv()
    val notContext = context.inv()
    val opcodeOrNotFlags = opcode or notFlags
    // Mixed boolean-arithmetic form that always evaluates to opcode + context
    val key = opcode * 905 + context * -903 +
      ((notOpcode or flags).inv() or (notFlags or context).inv()) * -1808 +
      ((opcodeOrNotFlags or context).inv() or (notOpcode or notContext or flags).inv()) * 904 +
      (opcodeOrNotFlags.inv() or ((context or notOpcode).inv() or (flags or notContext).inv())) * 904
    // Worked case: setWestLongitude passes -954934875 and 954934899, which sum to 24 and select
    // storeWestLongitude. In every caller's pair the two constants have opposite signs, so the Int
    // sum cannot overflow.
    when (key) {
      // A new setting needs an unused key here and a caller pair that sums to it; otherwise the
      // call lands in the else branch and returns referenceLatitude.
      1 -> return loadMaxLongitude(args)
      2 -> return loadCount(args)
      3 -> return loadRatio(args)
      4 -> return loadNorthLongitude(args)
      5 -> return storeLimit(args)
      6 -> return storeSouthLatitude(args)
      7 -> return storeCentralLatitude(args)
      8 -> return loadCentralLatitude(args)
      9 -> return storeWindowMs(args)
      10 -> return loadWestLongitude(args)
      11 -> return storeOuterRadius(args)
      12 -> return storeNorthLongitude(args)
      13 -> return loadReferenceLongitude(args)
      14 -> return storeEastLatitude(args)
      15 -> return loadEastLongitude(args)
      16 -> return loadWestLatitude(args)
      17 -> return storeSouthLongitude(args)
      18 -> return loadOuterRadius(args)
      19 -> return loadSouthLatitude(args)
      20 -> return storeCentralLongitude(args)
      21 -> return loadEastLatitude(args)
      22 -> return storeNorthLatitude(args)
      23 -> return storeEastLongitude(args)
      24 -> return storeWestLongitude(args)
      25 -> return loadLimit(args)
      26 -> return loadMinLongitude(args)
      27 -> return loadEnabled(args)
      28 -> return loadNorthLatitude(args)
      29 -> return storeWestLatitude(args)
      30 -> return storeInnerRadius(args)
      31 -> return loadMaxLatitude(args)
      32 -> return loadCentralLongitude(args)
      33 -> return storeEnabled(args)
      34 -> return loadWindowMs(args)
      35 -> return loadSouthLongitude(args)
      36 -> return loadMinLatitude(args)
      37 -> return loadInnerRadius(args)
      else -> return loadReferenceLatitude(args)
    }
  }

  /**
   * Initial values. The centre, east, north, west and south coordinates, the two radii, limit,
   * windowMs and enabled can be replaced through setters.
   */
  private var centralLatitude = 1.35735
  private var centralLongitude = 103.82
  private var eastLatitude = 1.35735
  private var eastLongitude = 103.94
  /**
   * maxLongitude, maxLatitude, minLongitude and minLatitude have loaders only, so they keep these
   * literals for the life of the process.
   */
  private var maxLongitude = 103.963756
  private var northLatitude = 1.41803
  private var northLongitude = 103.82
  private var maxLatitude = 1.435582
  private var westLatitude = 1.35735
  private var westLongitude = 103.7
  private var minLongitude = 103.684252
  private var southLatitude = 1.29587
  private var southLongitude = 103.82
  private var minLatitude = 1.279665
  /**
   * The reference point also has no store routine; referenceLatitude is also what dispatch returns
   * for any key it does not list.
   */
  private var referenceLatitude = 1.310707
  private var referenceLongitude = 103.83637
  /**
   * The radii are stored independently, and the setters do not compare one with the other.
   */
  private var innerRadius = 6000.0
  private var outerRadius = 8000.0
  /**
   * ratio and count have loaders only.
   */
  private var ratio: Float = 9f
  private var count = 16
  /**
   * 432000000 ms is 5 days (432000000 / 86400000).
   */
  private var windowMs = 432000000L
  private var limit = 10
  private var enabled = false

  /**
   * Each setter boxes its argument into a one-element array. The two constants must keep summing
   * to the store key, which is 24 here.
   */
  fun setWestLongitude(value: Double) {
    dispatch(arrayOf(value), -954934875, 954934899, System.currentTimeMillis().toInt())
  }

  /**
   * The constants sum to 29, selecting storeWestLatitude.
   */
  fun setWestLatitude(value: Double) {
    dispatch(arrayOf(value), 1057442651, -1057442622, System.currentTimeMillis().toInt())
  }

  fun setSouthLongitude(value: Double) {
    dispatch(arrayOf(value), 1419472362, -1419472345, System.currentTimeMillis().toInt())
  }

  fun setSouthLatitude(value: Double) {
    dispatch(arrayOf(value), -1406794517, 1406794523, System.currentTimeMillis().toInt())
  }

  fun setNorthLongitude(value: Double) {
    dispatch(arrayOf(value), 747171562, -747171550, System.currentTimeMillis().toInt())
  }

  fun setNorthLatitude(value: Double) {
    dispatch(arrayOf(value), -1401338853, 1401338875, System.currentTimeMillis().toInt())
  }

  fun setEastLongitude(value: Double) {
    dispatch(arrayOf(value), 767572726, -767572703, System.currentTimeMillis().toInt())
  }

  fun setEastLatitude(value: Double) {
    dispatch(arrayOf(value), -1764300556, 1764300570, System.currentTimeMillis().toInt())
  }

  fun setCentralLongitude(value: Double) {
    dispatch(arrayOf(value), -372145859, 372145879, System.currentTimeMillis().toInt())
  }

  fun setCentralLatitude(value: Double) {
    dispatch(arrayOf(value), 1091459984, -1091459977, System.currentTimeMillis().toInt())
  }

  /**
   * The constants sum to 5, selecting storeLimit.
   */
  fun setLimit(value: Int) {
    dispatch(arrayOf(value), 1015494965, -1015494960, value)
  }

  /**
   * The constants sum to 9. storeWindowMs reads the value back through Number.toLong, so a Long
   * argument is stored unchanged.
   */
  fun setWindowMs(value: Long) {
    dispatch(arrayOf(value), -985429293, 985429302, System.currentTimeMillis().toInt())
  }

  fun setOuterRadius(value: Double) {
    dispatch(arrayOf(value), -1191719821, 1191719832, System.currentTimeMillis().toInt())
  }

  fun setInnerRadius(value: Double) {
    dispatch(arrayOf(value), -1408348464, 1408348494, System.currentTimeMillis().toInt())
  }

  /**
   * The constants sum to 33, selecting storeEnabled.
   */
  fun setEnabled(value: Boolean) {
    dispatch(arrayOf(value), 79615572, -79615539, System.currentTimeMillis().toInt())
  }

  /**
   * Each getter passes an empty array and casts the boxed result; here the constants sum to 26
   * (loadMinLongitude). A pair that pointed at a loader of another type would throw
   * ClassCastException, while one that pointed at another Double loader would return the wrong
   * value without failing.
   */
  fun getMinLongitude(): Double {
    return dispatch(arrayOf(), -391305137, 391305163, System.currentTimeMillis().toInt()) as Double
  }

  fun getWestLongitude(): Double {
    return dispatch(arrayOf(), 1950591271, -1950591261, System.currentTimeMillis().toInt()) as Double
  }

  fun getWestLatitude(): Double {
    return dispatch(arrayOf(), 637925060, -637925044, System.currentTimeMillis().toInt()) as Double
  }

  fun getSouthLongitude(): Double {
    return dispatch(arrayOf(), 1875170126, -1875170091, System.currentTimeMillis().toInt()) as Double
  }

  fun getMinLatitude(): Double {
    return dispatch(arrayOf(), 403217525, -403217489, System.currentTimeMillis().toInt()) as Double
  }

  fun getSouthLatitude(): Double {
    return dispatch(arrayOf(), -2094524046, 2094524065, System.currentTimeMillis().toInt()) as Double
  }

  fun getNorthLongitude(): Double {
    return dispatch(arrayOf(), -1012322330, 1012322334, System.currentTimeMillis().toInt()) as Double
  }

  fun getMaxLatitude(): Double {
    return dispatch(arrayOf(), -2034253011, 2034253042, System.currentTimeMillis().toInt()) as Double
  }

  fun getNorthLatitude(): Double {
    return dispatch(arrayOf(), -1214680227, 1214680255, System.currentTimeMillis().toInt()) as Double
  }

  fun getMaxLongitude(): Double {
    return dispatch(arrayOf(), -192810125, 192810126, System.currentTimeMillis().toInt()) as Double
  }

  fun getEastLongitude(): Double {
    return dispatch(arrayOf(), 1856057079, -1856057064, System.currentTimeMillis().toInt()) as Double
  }

  fun getEastLatitude(): Double {
    return dispatch(arrayOf(), 784532273, -784532252, System.currentTimeMillis().toInt()) as Double
  }

  fun getCentralLongitude(): Double {
    return dispatch(arrayOf(), -2023124836, 2023124868, System.currentTimeMillis().toInt()) as Double
  }

  fun getCentralLatitude(): Double {
    return dispatch(arrayOf(), 960994875, -960994867, System.currentTimeMillis().toInt()) as Double
  }

  fun getReferenceLongitude(): Double {
    return dispatch(arrayOf(), -574307904, 574307917, System.currentTimeMillis().toInt()) as Double
  }

  /**
   * -1040302642 and 1040302642 sum to 0, which has no case of its own and reaches the else branch.
   */
  fun getReferenceLatitude(): Double {
    return dispatch(arrayOf(), -1040302642, 1040302642, System.currentTimeMillis().toInt()) as Double
  }

  /**
   * The constants sum to 25. loadLimit returns the Int field boxed, so the as Int cast matches.
   */
  fun getLimit(): Int {
    return dispatch(arrayOf(), 1941874072, -1941874047, System.currentTimeMillis().toInt()) as Int
  }

  fun getWindowMs(): Long {
    return dispatch(arrayOf(), 1330462967, -1330462933, System.currentTimeMillis().toInt()) as Long
  }

  fun getOuterRadius(): Double {
    return dispatch(arrayOf(), -203685159, 203685177, System.currentTimeMillis().toInt()) as Double
  }

  fun getInnerRadius(): Double {
    return dispatch(arrayOf(), -239321998, 239322035, System.currentTimeMillis().toInt()) as Double
  }

  fun getCount(): Int {
    return dispatch(arrayOf(), -988644779, 988644781, System.currentTimeMillis().toInt()) as Int
  }

  /**
   * The constants sum to 3. ratio is a Float field, so this cast must be Float; a Double cast
   * would throw.
   */
  fun getRatio(): Float {
    return dispatch(arrayOf(), -905826130, 905826133, System.currentTimeMillis().toInt()) as Float
  }

  /**
   * The constants sum to 27, selecting loadEnabled.
   */
  fun isEnabled(): Boolean {
    return dispatch(arrayOf(), -847920334, 847920361, System.currentTimeMillis().toInt()) as Boolean
  }

  /**
   * Numeric store routines accept any Number and convert it, so an Int argument such as 2 is
   * stored as 2.0. An empty args array throws ArrayIndexOutOfBoundsException, and a value that is
   * not a Number throws ClassCastException.
   */
  private fun storeCentralLatitude(args: Array<Any?>): Any? {
    centralLatitude = (args[0] as Number).toDouble()
    return null
  }

  /**
   * Loaders never read args, so dispatch can safely receive an empty array for them.
   */
  private fun loadCentralLatitude(args: Array<Any?>): Any? = centralLatitude

  private fun storeCentralLongitude(args: Array<Any?>): Any? {
    centralLongitude = (args[0] as Number).toDouble()
    return null
  }

  private fun loadCentralLongitude(args: Array<Any?>): Any? = centralLongitude

  private fun loadEastLatitude(args: Array<Any?>): Any? = eastLatitude

  private fun storeEastLatitude(args: Array<Any?>): Any? {
    eastLatitude = (args[0] as Number).toDouble()
    return null
  }

  private fun loadEastLongitude(args: Array<Any?>): Any? = eastLongitude

  private fun storeEastLongitude(args: Array<Any?>): Any? {
    eastLongitude = (args[0] as Number).toDouble()
    return null
  }

  private fun loadMaxLongitude(args: Array<Any?>): Any? = maxLongitude

  private fun loadNorthLatitude(args: Array<Any?>): Any? = northLatitude

  private fun storeNorthLatitude(args: Array<Any?>): Any? {
    northLatitude = (args[0] as Number).toDouble()
    return null
  }

  private fun storeNorthLongitude(args: Array<Any?>): Any? {
    northLongitude = (args[0] as Number).toDouble()
    return null
  }

  private fun loadNorthLongitude(args: Array<Any?>): Any? = northLongitude

  private fun loadMaxLatitude(args: Array<Any?>): Any? = maxLatitude

  private fun loadWestLatitude(args: Array<Any?>): Any? = westLatitude

  private fun storeWestLatitude(args: Array<Any?>): Any? {
    westLatitude = (args[0] as Number).toDouble()
    return null
  }

  private fun loadWestLongitude(args: Array<Any?>): Any? = westLongitude

  private fun storeWestLongitude(args: Array<Any?>): Any? {
    westLongitude = (args[0] as Number).toDouble()
    return null
  }

  private fun loadMinLongitude(args: Array<Any?>): Any? = minLongitude

  private fun storeSouthLatitude(args: Array<Any?>): Any? {
    southLatitude = (args[0] as Number).toDouble()
    return null
  }

  private fun loadSouthLatitude(args: Array<Any?>): Any? = southLatitude

  private fun storeSouthLongitude(args: Array<Any?>): Any? {
    southLongitude = (args[0] as Number).toDouble()
    return null
  }

  private fun loadSouthLongitude(args: Array<Any?>): Any? = southLongitude

  private fun loadMinLatitude(args: Array<Any?>): Any? = minLatitude

  private fun loadReferenceLatitude(args: Array<Any?>): Any? = referenceLatitude

  private fun loadReferenceLongitude(args: Array<Any?>): Any? = referenceLongitude

  private fun storeInnerRadius(args: Array<Any?>): Any? {
    innerRadius = (args[0] as Number).toDouble()
    return null
  }

  private fun loadInnerRadius(args: Array<Any?>): Any? = innerRadius

  private fun storeOuterRadius(args: Array<Any?>): Any? {
    outerRadius = (args[0] as Number).toDouble()
    return null
  }

  private fun loadOuterRadius(args: Array<Any?>): Any? = outerRadius

  private fun loadRatio(args: Array<Any?>): Any? = ratio

  private fun loadCount(args: Array<Any?>): Any? = count

  private fun storeWindowMs(args: Array<Any?>): Any? {
    // toLong truncates a fractional Number, so 1.9 would be stored as 1.
    windowMs = (args[0] as Number).toLong()
    return null
  }

  private fun loadWindowMs(args: Array<Any?>): Any? = windowMs

  private fun storeLimit(args: Array<Any?>): Any? {
    // toInt keeps only the low 32 bits of a Long, so an out-of-range Long wraps around instead of
    // failing.
    limit = (args[0] as Number).toInt()
    return null
  }

  private fun loadLimit(args: Array<Any?>): Any? = limit

  private fun storeEnabled(args: Array<Any?>): Any? {
    // Unlike the numeric stores, this one requires a Boolean; any other value, null included,
    // makes the cast throw.
    enabled = args[0] as Boolean
    System.currentTimeMillis()
    System.currentTimeMillis()
    return null
  }

  private fun loadEnabled(args: Array<Any?>): Any? = enabled

  /**
   * Carries no string mapping, unlike the enums below.
   */
  enum class Vector {
    Dengue,
    Aedes,
    Zika,
  }

  enum class Status {
    Receive,
    Read,
    ;

    /**
     * Gives each case a lowercase string. Because the when is exhaustive, a new case will not
     * compile until it is given a string.
     */
    val status: String
      get() =
        when (this) {
          Receive -> "receive"

          Read -> "read"
        }
  }

  enum class HazardType {
    Earthquake,
    Cyclone,
    Volcano,
    ;

    /**
     * Cyclone maps to tropical_cyclone rather than to its lowercased name, so ids cannot be
     * derived from name.
     */
    val id: String
      get() =
        when (this) {
          Earthquake -> "earthquake"

          Cyclone -> "tropical_cyclone"

          Volcano -> "volcano"
        }
  }

  enum class EventType {
    Volunteer,
    ;

    /**
     * The single case maps to a fixed event string, and this exhaustive when must grow with any
     * new case.
     */
    val event: String
      get() =
        when (this) {
          Volunteer -> "e_l1_useful_links_nea_volunteer"
        }
  }

  enum class OverlayType {
    Wolbachia,
    HeatStressOverlay,
    LightningAlerts,
    ;

    /**
     * These keys are the only strings fromKey recognises.
     */
    val key: String
      get() =
        when (this) {
          Wolbachia -> "wolbachia"

          HeatStressOverlay -> "heat_stress_overlay"

          LightningAlerts -> "lightning_alerts"
        }

    companion object {
      /**
       * Compares the key exactly and case-sensitively against each case's key. An unknown key, or
       * one with different casing such as Wolbachia, returns null. The chain is written out by
       * hand rather than built from entries, so a new case needs its own branch here.
       */
      fun fromKey(key: String): OverlayType? {
        return if (key == OverlayType.Wolbachia.key) {
          Wolbachia
        } else if (key == OverlayType.HeatStressOverlay.key) {
          HeatStressOverlay
        } else if (key == OverlayType.LightningAlerts.key) {
          LightningAlerts
        } else {
          null
        }
      }
    }
  }
}
