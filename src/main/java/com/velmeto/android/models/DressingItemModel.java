package com.velmeto.android.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Dressing item that Android can pass between components as a Parcel. writeToParcel writes sixteen
 * fields in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR
 * is the entry point Android uses to rebuild instances.
 */
public class DressingItemModel implements Parcelable {
    private String _id;
	public boolean mark;
	public String item;
	public String content;
	public String images;
	public String mastertitle;
	public String type;
	public String userid;
	public long date;

	public int fav;
	public int suck;
	public int comments;
	public String lastsuck;

	public String name;
	public String header;
	public String merchant;

    /**
     * The read order must match writeToParcel exactly. A new field has to go in the same position
     * in both methods, or each later value lands in the wrong field.
     */
    DressingItemModel(Parcel in) {
        _id = in.readString();
        item = in.readString();
        content = in.readString();
        mastertitle = in.readString();
        type = in.readString();
        // images is read after type, matching the write order rather than the declaration order.
        images = in.readString();
        // mark travels as an int: writeToParcel writes 1 or 0, and any nonzero value reads back as
        // true.
        mark = in.readInt() != 0;
        userid = in.readString();
        fav = in.readInt();
        suck = in.readInt();
        // date is a long, read between suck and comments just as it is written.
        date = in.readLong();
        comments = in.readInt();
        lastsuck = in.readString();
        name = in.readString();
        header = in.readString();
        merchant = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero declares no special contents such as file descriptors.
        return 0;
    }

    public static final Creator<DressingItemModel> CREATOR = new Creator<DressingItemModel>() {
        @Override
        public DressingItemModel createFromParcel(Parcel in) {
            return new DressingItemModel(in);
        }

        @Override
        public DressingItemModel[] newArray(int size) {
            // Returns an array of the given size whose slots are all null.
            return new DressingItemModel[size];
        }
    };

    public String getId() {
        return _id;
    }

    @Override
    public String toString() {
        return "DressingItemModel{" +
                "_id='" + _id + '\'' +
                ", item='" + item + '\'' +
                ", content='" + content + '\'' +
                ", mastertitle='" + mastertitle + '\'' +
                ", type='" + type + '\'' +
                ", images='" + images + '\'' +
                ", mark=" + mark +
                ", userid='" + userid + '\'' +
                ", fav=" + fav +
                ", suck=" + suck +
                ", date=" + date +
                ", comments=" + comments +
                ", lastsuck='" + lastsuck + '\'' +
                ", name='" + name + '\'' +
                ", header='" + header + '\'' +
                ", merchant='" + merchant + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(_id);
        parcel.writeString(item);
        parcel.writeString(content);
        parcel.writeString(mastertitle);
        parcel.writeString(type);
        parcel.writeString(images);
        // Encodes mark as 1 for true and 0 for false, matching the constructor's != 0 check.
        parcel.writeInt(mark ? 1 : 0);
        parcel.writeString(userid);
        parcel.writeInt(fav);
        parcel.writeInt(suck);
        parcel.writeLong(date);
        parcel.writeInt(comments);
        parcel.writeString(lastsuck);
        parcel.writeString(name);
        parcel.writeString(header);
        parcel.writeString(merchant);
    }
}
