/*
 * Marks a "next" action as a NextPreviousAction and carries no data.
 */
package com.garvedex.abook.domain.entity

class Next: NextPreviousAction
