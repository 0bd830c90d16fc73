package model

/** One segment of the storage bar: a colour resource id and its share of the width in percent. */
class ProgressItem(var color: Int, var progress: Float)
