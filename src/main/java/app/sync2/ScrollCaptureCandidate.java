/*
 * Immutable record of one scroll-capture candidate: a node, its depth, its viewport bounds in
 * window coordinates and its layout coordinates. toString lists all four fields.
 */
package app.sync2;

import g3.k_2;

import j2.h1_2;

import r2.m_2;

public final class ScrollCaptureCandidate {

   public final m_2 node;
   public final int depth;
   public final k_2 viewportBoundsInWindow;
   public final h1_2 coordinates;


   public ScrollCaptureCandidate(m_2 node, int depth, k_2 viewportBoundsInWindow, h1_2 coordinates) {
      this.node = node;
      this.depth = depth;
      this.viewportBoundsInWindow = viewportBoundsInWindow;
      this.coordinates = coordinates;
   }

   @Override
   public final String toString() {
      // No equals or hashCode is overridden, so two candidates with equal fields still compare by
      // identity.
      return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBoundsInWindow + ", coordinates=" + this.coordinates + ')';
   }
}
