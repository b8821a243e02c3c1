/*
 * Makes a named list type of MeteomaticsLegendResponseItem entries by extending ArrayList. Each
 * override only forwards to the ArrayList behaviour.
 */
package com.melnevan.ncm.data.notification

class MeteomaticsLegendResponse : ArrayList<MeteomaticsLegendResponseItem>(){
    override fun contains(element: MeteomaticsLegendResponseItem): Boolean {
        return super.contains(element)
    }

    override val size: Int
        get() = super.size

    override fun indexOf(element: MeteomaticsLegendResponseItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: MeteomaticsLegendResponseItem): Int {
        return super.lastIndexOf(element)
    }

    override fun removeAt(index: Int): MeteomaticsLegendResponseItem {
        return super.removeAt(index)
    }

    /**
     * Matches by data-class equality and removes the first item whose four fields all match.
     */
    override fun remove(element: MeteomaticsLegendResponseItem): Boolean {
        return super.remove(element)
    }
}
