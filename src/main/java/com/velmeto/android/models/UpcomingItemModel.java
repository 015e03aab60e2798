/*
 * Holds one upcoming item and lets Android pass it between components as a Parcel. writeToParcel
 * flattens the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in exactly that order. The two lists of calls must be edited together, since a Parcel
 * carries no field names and a skipped or swapped entry shifts every later read. Only _id is
 * private, behind getId.
 */
package com.velmeto.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UpcomingItemModel implements Parcelable {
    private String _id;
    /**
     * comments, done, fav, price and stock are text, not numbers, so they travel as strings in the
     * Parcel.
     */
    public String comments;
    public String done;
    public String fav;
    public boolean mark;
    public boolean isnew;
    public String intro;
    public String master;
    public String masterLink;
    public String price;
    public String title;
    public String brand;
    public String type;
    public String taobaolink;
    public String clock;
    public String stock;
    public String dresstype;
    public String ctime;
    public String utime;
    public long clockstamp;
    /**
     * The four lists are declared as ArrayList, which implements Serializable as writeSerializable
     * requires; a plain List type would not compile there.
     */
    public ArrayList<String> colors;
    public ArrayList<String> size;
    public ArrayList<String> images;
    public ArrayList<String> introImages;

    public String getId() {
        return _id;
    }

    @Override
    public String toString() {
        return "UpcomingItemModel{" +
                "_id='" + _id + '\'' +
                ", comments='" + comments + '\'' +
                ", done='" + done + '\'' +
                ", fav='" + fav + '\'' +
                ", intro='" + intro + '\'' +
                ", master='" + master + '\'' +
                ", masterLink='" + masterLink + '\'' +
                ", price='" + price + '\'' +
                ", title='" + title + '\'' +
                ", mark=" + mark +
                ", brand='" + brand + '\'' +
                ", type='" + type + '\'' +
                ", taobaolink='" + taobaolink + '\'' +
                ", clock='" + clock + '\'' +
                ", stock='" + stock + '\'' +
                ", dresstype='" + dresstype + '\'' +
                ", isNew=" + isnew +
                ", ctime='" + ctime + '\'' +
                ", utime='" + utime + '\'' +
                ", clockstamp=" + clockstamp +
                ", colors=" + colors +
                ", size=" + size +
                ", images=" + images +
                ", introImages=" + introImages +
                '}';
    }

    /**
     * Package-private, so code outside this package rebuilds items only through CREATOR.
     */
    UpcomingItemModel(Parcel in) {
        _id = in.readString();
        comments = in.readString();
        done = in.readString();
        fav = in.readString();
        intro = in.readString();
        master = in.readString();
        masterLink = in.readString();
        price = in.readString();
        title = in.readString();
        // Booleans come back from the ints written as 1 or 0; any non-zero value reads as true.
        mark = in.readInt() != 0;
        brand = in.readString();
        type = in.readString();
        taobaolink = in.readString();
        clock = in.readString();
        stock = in.readString();
        dresstype = in.readString();
        isnew = in.readInt() != 0;
        ctime = in.readString();
        utime = in.readString();
        clockstamp = in.readLong();
        // readSerializable returns Object, so each list is cast back unchecked; the cast holds
        // only because writeToParcel wrote an ArrayList<String> into this same slot.
        colors = (ArrayList<String>) in.readSerializable();
        size = (ArrayList<String>) in.readSerializable();
        images = (ArrayList<String>) in.readSerializable();
        introImages = (ArrayList<String>) in.readSerializable();
    }

    @Override
    public int describeContents() {
        // 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(comments);
        dest.writeString(done);
        dest.writeString(fav);
        dest.writeString(intro);
        dest.writeString(master);
        dest.writeString(masterLink);
        dest.writeString(price);
        dest.writeString(title);
        // mark and isnew go out as ints 1 or 0, which the constructor turns back into booleans.
        dest.writeInt(mark ? 1 : 0);
        dest.writeString(brand);
        dest.writeString(type);
        dest.writeString(taobaolink);
        dest.writeString(clock);
        dest.writeString(stock);
        dest.writeString(dresstype);
        dest.writeInt(isnew ? 1 : 0);
        dest.writeString(ctime);
        dest.writeString(utime);
        // clockstamp is the only long field and must stay paired with readLong in the constructor,
        // right after utime.
        dest.writeLong(clockstamp);
        dest.writeSerializable(colors);
        dest.writeSerializable(size);
        dest.writeSerializable(images);
        dest.writeSerializable(introImages);
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild items from a Parcel;
     * newArray supplies typed arrays of a given size.
     */
    public static final Creator<UpcomingItemModel> CREATOR
            = new Creator<UpcomingItemModel>() {
        @Override
        public UpcomingItemModel createFromParcel(Parcel in) {
            return new UpcomingItemModel(in);
        }

        @Override
        public UpcomingItemModel[] newArray(int size) {
            return new UpcomingItemModel[size];
        }
    };
}
