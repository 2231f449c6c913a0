/*
 * Keeps three integer scores in the record store "top5", one 4-byte int per record, with record
 * IDs 1 to 3 used as positions. Each call opens and closes the store itself, and any failure is
 * swallowed, so reads fall back to 0 and writes are silently dropped.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

import javax.microedition.rms.RecordStore;

class Records{
	private RecordStore recordStore = null; 

	public Records(){
	      }

	  public int read_score(int position){
    		int score = 0;
    		try{
			    recordStore = RecordStore.openRecordStore ("top5", true);
			    // An empty store is seeded with three zero records through save_score, and 0 is
			    // returned.
			    if(recordStore.getNumRecords() == 0){
    				score = 0;
                    save_score(score,1);
			    }else{// read it 
				    ByteArrayInputStream bais = new ByteArrayInputStream(recordStore.getRecord(position)); 
				    DataInputStream inputStream = new DataInputStream(bais); 	
				    try{	
				        // A record too short to hold an int leaves score at 0.
				        score = inputStream.readInt();				
				    }catch (EOFException error) {}
    				    catch (IOException error) {} 			        
			    }
			    recordStore.closeRecordStore();
    		}catch (Exception error) {}
    		return score;
	}

   	public void save_score(int score, int position){
	    	try{
			        recordStore = RecordStore.openRecordStore ("top5", true);
				    ByteArrayOutputStream baos = new ByteArrayOutputStream (); 
				    DataOutputStream outputStream = new DataOutputStream(baos); 
				    try{
			    	    outputStream.writeInt(score);
                    }catch(IOException ex){}
                    byte b[] = baos.toByteArray (); 
    			    // On an empty store the position is ignored and the score goes into all three
    			    // records, so save_score(500, 2) on a new store yields 500, 500, 500.
    			    if(recordStore.getNumRecords() == 0){
            	    	recordStore.addRecord(b, 0, b.length);
            	    	recordStore.addRecord(b, 0, b.length);
		    		    recordStore.addRecord(b, 0, b.length);		    		
				    }else{
	        	    	// setRecord needs an existing record ID, so position must be 1 to 3 here.
	        	    	recordStore.setRecord(position, b, 0, b.length); 
		    	    }
			        recordStore.closeRecordStore();
    	    }catch(Exception error){}
        }
    
}
