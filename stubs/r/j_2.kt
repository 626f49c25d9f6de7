// Stands for Compose foundation's Arrangement.SpacedAligned: r.j_2(space) is Arrangement.spacedBy(space.dp).
package r

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

class j_2(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
