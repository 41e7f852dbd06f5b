/*
 * Zero-argument lambda whose kind picks what it supplies. Kinds 0 to 2 return MainActivity's
 * default ViewModel factory, its ViewModelStore and its default creation extras. Any other kind
 * reads the entry list of an i1_2 and groups the entries into an e0_2 map. The key is entry.a
 * alone, or an o0_2 pair of a and b when b is non-null. The map is returned wrapped in an a1.a_2.
 */
package app.voice.ui;

import com.expressit.app.MainActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import s.a0_2;
import s.e0_2;
import s.j0_2;

import y0.i1_2;
import y0.o0_2;
import y0.p0_2;

public final class ActivityProvider implements Function0 {

   public final int kind;
   public final Object target;


   public ActivityProvider(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return ((MainActivity)this.target).getDefaultViewModelProviderFactory();
      case 1:
         return ((MainActivity)this.target).getViewModelStore();
      case 2:
         return ((MainActivity)this.target).getDefaultViewModelCreationExtras();
      default:
         ArrayList entries = ((i1_2)this.target).a;
         int size = entries.size();
         // The map is sized to the entry count, the most keys it can hold.
         e0_2 grouped = new e0_2(size);
         int count = entries.size();

         // Groups the entries by key; several entries under one key are collected into a list.
         for(int i = 0; i < count; ++i) {
            p0_2 entry = (p0_2)entries.get(i);
            Object value = entry;
            Object key;
            // Entries with the same a but different non-null b land under different pair keys.
            if(entry.b != null) {
               key = new o0_2(entry.a, entry.b);
            } else {
               key = entry.a;
            }

            // A negative slot means the key is absent, and ~slot is then the index to write; for
            // example slot -3 gives index 2.
            int slot = grouped.f(key);
            int absent;
            if(slot < 0) {
               absent = 1;
            } else {
               absent = 0;
            }

            Object existing;
            if(absent != 0) {
               existing = null;
            } else {
               existing = grouped.c[slot];
            }

            // The first entry for a key is stored bare. A second one promotes it to an a0_2 list
            // of two, and later ones are appended to that list.
            if(existing != null) {
               if(existing instanceof a0_2) {
                  a0_2 list = (a0_2)existing;
                  list.a(value);
                  value = list;
               } else {
                  Object[] emptyArray = j0_2.a;
                  a0_2 list = new a0_2(2);
                  list.a(existing);
                  list.a(value);
                  value = list;
               }
            }

            if(absent != 0) {
               int index = ~slot;
               grouped.b[index] = key;
               grouped.c[index] = value;
            } else {
               grouped.c[slot] = value;
            }
         }

         // Map order follows f's slot layout, not the input order.
         return new a1.a_2(grouped);
      }
   }
}
