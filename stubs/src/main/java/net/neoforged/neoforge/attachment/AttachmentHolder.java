// Stand-in for NeoForge's AttachmentHolder (not the real loader).
package net.neoforged.neoforge.attachment;

import java.util.*;
import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.neoforged.neoforge.common.util.*;
import net.neoforged.neoforge.registries.*;

public abstract class AttachmentHolder {
    private final Map<AttachmentType<?>, Object> attachments = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T getData(AttachmentType<T> type) {
        return (T) attachments.computeIfAbsent(type, t -> type.createDefault());
    }

    public <T> T getData(Supplier<AttachmentType<T>> type) {
        return getData(type.get());
    }



    @SuppressWarnings({"unchecked", "rawtypes"})
    protected CompoundTag serializeAttachments(HolderLookup.Provider provider) {
        CompoundTag tag = new CompoundTag();
        attachments.forEach((type, value) -> {
            if (type.isSerializable() && value instanceof INBTSerializable s) {
                tag.put(NeoForgeRegistries.ATTACHMENT_TYPES.getKey(type).toString(), s.serializeNBT(provider));
            }
        });
        return tag;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    protected void deserializeAttachments(HolderLookup.Provider provider, CompoundTag tag) {
        for (String key : tag.getAllKeys()) {
            // Unknown keys are skipped; each value is read from a compound tag, so other tag
            // shapes do not round-trip as in NeoForge.
            AttachmentType<?> type = NeoForgeRegistries.ATTACHMENT_TYPES.get(ResourceLocation.parse(key));
            if (type == null) continue;
            Object value = type.createDefault();
            ((INBTSerializable) value).deserializeNBT(provider, (Tag) tag.getCompound(key));
            attachments.put(type, value);
        }
    }
}
