/*
 * Marks a "previous" action as a NextPreviousAction and carries no data.
 */
package com.garvedex.abook.domain.entity

class Previous: NextPreviousAction
